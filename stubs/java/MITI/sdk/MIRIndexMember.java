// Stand-in for MITI.sdk.MIRIndexMember of the maker's MIR metadata model: one attribute of an index, at a position.
package MITI.sdk;

public class MIRIndexMember extends MIRModelObject {
    public MIRIndexMember() {
    }

    public boolean addIndex(MIRIndex index) {
        return add(MEMBER_INDEX, index);
    }

    public MIRAttribute getAttribute() {
        return one(MEMBER_ATTRIBUTE);
    }

    public boolean addAttribute(MIRAttribute attribute) {
        return add(MEMBER_ATTRIBUTE, attribute);
    }
}
