// Stand-in for MITI.sdk.MIRDerivedType of the maker's MIR metadata model: a type derived from another, e.g. an array of it.
package MITI.sdk;

public class MIRDerivedType extends MIRType {
    /** The type of the elements of an array type, or null. */
    public MIRType getArrayOfType() {
        return one(DERIVED_ARRAY_OF);
    }

    public boolean addArrayOfType(MIRType type) {
        return add(DERIVED_ARRAY_OF, type);
    }
}
