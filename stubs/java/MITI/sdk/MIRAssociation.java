// Stand-in for MITI.sdk.MIRAssociation of the maker's MIR metadata model: an association between classes, owning its roles.
package MITI.sdk;

import java.util.Iterator;

public class MIRAssociation extends MIRNamespaceElement {
    public MIRAssociation() {
    }

    public boolean addAssociationRole(MIRAssociationRole role) {
        return add(ASSOCIATION_ROLES, role);
    }

    public Iterator<MIRAssociationRole> getAssociationRoleIterator() {
        return iterator(ASSOCIATION_ROLES);
    }
}
