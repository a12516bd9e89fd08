// Stand-in for MITI.sdk.MIRAttribute of the maker's MIR metadata model: an attribute (a column) of a class, member of keys.
package MITI.sdk;

public class MIRAttribute extends MIRStructuralFeature {
    public MIRAttribute() {
    }
}
