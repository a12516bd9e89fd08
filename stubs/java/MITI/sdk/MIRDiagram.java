// Stand-in for MITI.sdk.MIRDiagram of the maker's MIR metadata model: a diagram of a design package, owning presentation elements.
package MITI.sdk;

public class MIRDiagram extends MIRModelElement {
    public MIRDiagram() {
    }

    public boolean addDesignPackage(MIRDesignPackage designPackage) {
        return add(DIAGRAM_PACKAGE, designPackage);
    }
}
