// Stand-in for MITI.sdk.MIRForeignKey of the maker's MIR metadata model: a foreign key referring to a candidate key.
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

public class MIRForeignKey extends MIRKey {
    public MIRForeignKey() {
    }

    /** The candidate key it refers to, or null. */
    public MIRCandidateKey getCandidateKey() {
        return one(FOREIGN_CANDIDATE);
    }

    public boolean addCandidateKey(MIRCandidateKey key) {
        return add(FOREIGN_CANDIDATE, key);
    }

    /** The role of the association it implements, or null. */
    public MIRAssociationRole getAssociationRole() {
        return one(FOREIGN_ROLE);
    }

    public boolean addAssociationRole(MIRAssociationRole role) {
        return add(FOREIGN_ROLE, role);
    }

    /** The role-name maps it owns, in insertion order. */
    public SortedSet<MIRAssociationRoleNameMap> getAssociationRoleNameMaps() {
        return sorted(FOREIGN_NAME_MAPS);
    }

    public Iterator<MIRAssociationRoleNameMap> getAssociationRoleNameMapIterator() {
        return iterator(FOREIGN_NAME_MAPS);
    }
}
