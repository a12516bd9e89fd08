// Stand-in for MITI.sdk.MIRAssociationRole of the maker's MIR metadata model: one end of an association, at a class, with a multiplicity.
package MITI.sdk;

public class MIRAssociationRole extends MIRModelElement {
    private boolean source;
    private String multiplicity = "";

    public MIRAssociationRole() {
    }

    /** A copy of the values of the role, without its links. */
    public MIRAssociationRole(MIRAssociationRole other) {
        super(other);
        source = other.source;
        multiplicity = other.multiplicity;
    }

    public boolean getSource() {
        return source;
    }

    public void setSource(boolean source) {
        this.source = source;
    }

    /** E.g. "1", "0..1", "0..*". */
    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    /** The association that owns the role, or null. */
    public MIRAssociation getAssociation() {
        return one(ROLE_ASSOCIATION);
    }

    /** The class at this end, or null. */
    public MIRClass getAssociatedClass() {
        return one(ROLE_CLASS);
    }

    public boolean addAssociatedClass(MIRClass mirClass) {
        return add(ROLE_CLASS, mirClass);
    }

    public boolean addForeignKey(MIRForeignKey key) {
        return add(ROLE_FOREIGN_KEY, key);
    }
}
