// Stand-in for MITI.sdk.MIRModel of the maker's MIR metadata model: a model, owning its packages.
package MITI.sdk;

public abstract class MIRModel extends MIRModelObject {
    public boolean addDataPackage(MIRDataPackage dataPackage) {
        return add(MODEL_PACKAGES, dataPackage);
    }

    public boolean addDesignPackage(MIRDesignPackage designPackage) {
        return add(MODEL_PACKAGES, designPackage);
    }
}
