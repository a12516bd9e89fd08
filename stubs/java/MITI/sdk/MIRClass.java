// Stand-in for MITI.sdk.MIRClass of the maker's MIR metadata model: a class (a table) owning keys and indexes.
package MITI.sdk;

public class MIRClass extends MIRClassifier {
    public boolean addKey(MIRKey key) {
        return add(CLASS_KEYS, key);
    }

    public boolean addIndex(MIRIndex index) {
        return add(CLASS_INDEXES, index);
    }
}
