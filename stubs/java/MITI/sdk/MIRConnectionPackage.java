// Stand-in for MITI.sdk.MIRConnectionPackage of the maker's MIR metadata model: a package of a store connection.
package MITI.sdk;

public class MIRConnectionPackage extends MIRConnectionDataPackage {
    public boolean addStoreConnection(MIRStoreConnection connection) {
        return add(PACKAGE_STORE, connection);
    }

    public void removeStoreConnection() {
        clear(PACKAGE_STORE);
    }
}
