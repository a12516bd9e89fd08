// Stand-in for MITI.sdk.MIRModel of the maker's MIR metadata model: a model of some system type, owning its packages, types and property types.
package MITI.sdk;

import java.util.Iterator;
import java.util.List;

public abstract class MIRModel extends MIRModelObject {
    private String systemType = "";

    /** The kind of system modelled, e.g. "Microsoft SQL Server"; "" when none. */
    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public boolean addDataPackage(MIRDataPackage dataPackage) {
        return add(MODEL_PACKAGES, dataPackage);
    }

    public boolean addDesignPackage(MIRDesignPackage designPackage) {
        return add(MODEL_PACKAGES, designPackage);
    }

    public Iterator<MIRType> getTypeIterator() {
        return iterator(MODEL_TYPES);
    }

    public boolean addType(MIRType type) {
        return add(MODEL_TYPES, type);
    }

    /** Live. */
    public List<MIRPropertyType> getPropertyTypes() {
        return list(MODEL_PROPERTY_TYPES);
    }

    public boolean addPropertyType(MIRPropertyType type) {
        return add(MODEL_PROPERTY_TYPES, type);
    }
}
