// Stand-in for MITI.sdk.MIRClassType of the maker's MIR metadata model: a type whose values are objects of a class.
package MITI.sdk;

public class MIRClassType extends MIRType {
    public MIRClass getAssociatedClass() {
        return one(CLASS_TYPE_CLASS);
    }

    public boolean addAssociatedClass(MIRClass mirClass) {
        return add(CLASS_TYPE_CLASS, mirClass);
    }
}
