// Stand-in for MITI.sdk.MIRAssociation of the maker's MIR metadata model: an association between classes, owning its roles.
package MITI.sdk;

import java.util.Iterator;

public class MIRAssociation extends MIRNamespaceElement {
    private boolean aggregation;

    public MIRAssociation() {
    }

    /** A copy of the values of the association, without its links. */
    public MIRAssociation(MIRAssociation other) {
        super(other);
        aggregation = other.aggregation;
    }

    public void setAggregation(boolean aggregation) {
        this.aggregation = aggregation;
    }

    public boolean addAssociationRole(MIRAssociationRole role) {
        return add(ASSOCIATION_ROLES, role);
    }

    public Iterator<MIRAssociationRole> getAssociationRoleIterator() {
        return iterator(ASSOCIATION_ROLES);
    }

    /** The association class, or null. */
    public MIRClass getAssociatedClass() {
        return one(ASSOCIATION_CLASS);
    }

    public boolean addAssociatedClass(MIRClass mirClass) {
        return add(ASSOCIATION_CLASS, mirClass);
    }
}
