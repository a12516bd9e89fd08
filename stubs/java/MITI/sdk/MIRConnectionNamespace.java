// Stand-in for MITI.sdk.MIRConnectionNamespace of the maker's MIR metadata model: a namespace (a schema) of a store connection.
package MITI.sdk;

public class MIRConnectionNamespace extends MIRConnectionDataPackage {
    public boolean addStoreConnection(MIRStoreConnection connection) {
        return add(NAMESPACE_STORE, connection);
    }

    public void removeStoreConnection() {
        clear(NAMESPACE_STORE);
    }
}
