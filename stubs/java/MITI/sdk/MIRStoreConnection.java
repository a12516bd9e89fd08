// Stand-in for MITI.sdk.MIRStoreConnection of the maker's MIR metadata model: a connection to a store of some store type, owning connection namespaces and packages.
package MITI.sdk;

import java.util.List;

public class MIRStoreConnection extends MIRModelObject {
    private byte storeType;

    /** The store type (see {@link MIRStoreType}). */
    public byte getStoreType() {
        return storeType;
    }

    public void setStoreType(byte storeType) {
        this.storeType = storeType;
    }

    /** Live. */
    public List<MIRConnectionNamespace> getConnectionNamespaces() {
        return list(STORE_NAMESPACES);
    }

    /** The namespace whose physical name (else name) is that one, or null. */
    public MIRConnectionNamespace getConnectionNamespace(String physicalName) {
        for (MIRConnectionNamespace namespace : getConnectionNamespaces()) {
            String name = namespace.getPhysicalName().isEmpty() ? namespace.getName() : namespace.getPhysicalName();
            if (name.equals(physicalName)) {
                return namespace;
            }
        }
        return null;
    }

    /** Live. */
    public List<MIRConnectionPackage> getConnectionPackages() {
        return list(STORE_PACKAGES);
    }

    /** The package of that name, or null. */
    public MIRConnectionPackage getConnectionPackage(String name) {
        for (MIRConnectionPackage pkg : getConnectionPackages()) {
            if (pkg.getName().equals(name)) {
                return pkg;
            }
        }
        return null;
    }
}
