// Stand-in for MITI.sdk.MIRIndex of the maker's MIR metadata model: an index of a class, owning its members.
package MITI.sdk;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class MIRIndex extends MIRModelElement {
    public Iterator<MIRIndexMember> getIndexMemberIterator() {
        return iterator(INDEX_MEMBERS);
    }

    /** The members sorted by position (a copy). */
    public List<MIRIndexMember> getIndexMemberByPosition() {
        List<MIRIndexMember> members = new ArrayList<>(list(INDEX_MEMBERS));
        members.sort(Comparator.comparingInt(MIRIndexMember::getPosition));
        return members;
    }

    public int getIndexMemberCount() {
        return list(INDEX_MEMBERS).size();
    }
}
