// Stand-in for MITI.sdk.MIRIndex of the maker's MIR metadata model: an index of a class, owning its members.
package MITI.sdk;

import java.util.Iterator;

public class MIRIndex extends MIRModelElement {
    public Iterator<MIRIndexMember> getIndexMemberIterator() {
        return iterator(INDEX_MEMBERS);
    }

    public int getIndexMemberCount() {
        return list(INDEX_MEMBERS).size();
    }
}
