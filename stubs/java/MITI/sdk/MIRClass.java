// Stand-in for MITI.sdk.MIRClass of the maker's MIR metadata model: a class (a table) owning keys and indexes.
package MITI.sdk;

import java.util.Iterator;

public class MIRClass extends MIRClassifier {
    public boolean addKey(MIRKey key) {
        return add(CLASS_KEYS, key);
    }

    public boolean addIndex(MIRIndex index) {
        return add(CLASS_INDEXES, index);
    }

    /** The primary key, or null. */
    public MIRCandidateKey getPrimaryCandidateKey() {
        return one(CLASS_PRIMARY_KEY);
    }

    public boolean addPrimaryCandidateKey(MIRCandidateKey key) {
        return add(CLASS_PRIMARY_KEY, key);
    }

    /** The association it is the class of, or null. */
    public MIRAssociation getAssociation() {
        return one(CLASS_ASSOCIATION);
    }

    /** The roles at this class. */
    public Iterator<MIRAssociationRole> getAssociationRoleIterator() {
        return iterator(CLASS_ROLES);
    }
}
