// Stand-in for MITI.sdk.MIRAssociationRole of the maker's MIR metadata model: one end of an association, at a class.
package MITI.sdk;

public class MIRAssociationRole extends MIRModelElement {
    public MIRAssociationRole() {
    }

    /** The class at this end, or null. */
    public MIRClass getAssociatedClass() {
        return one(ROLE_CLASS);
    }

    public boolean addAssociatedClass(MIRClass mirClass) {
        return add(ROLE_CLASS, mirClass);
    }
}
