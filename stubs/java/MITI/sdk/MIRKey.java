// Stand-in for MITI.sdk.MIRKey of the maker's MIR metadata model: a key of a class over some of its attributes.
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

public abstract class MIRKey extends MIRModelElement {
    /** The class that owns the key, or null. */
    public MIRClass getAssociatedClass() {
        return one(KEY_CLASS);
    }

    public boolean addAssociatedClass(MIRClass mirClass) {
        return add(KEY_CLASS, mirClass);
    }

    public boolean addAttribute(MIRAttribute attribute) {
        return add(KEY_ATTRIBUTES, attribute);
    }

    public Iterator<MIRAttribute> getAttributeIterator() {
        return iterator(KEY_ATTRIBUTES);
    }

    /** The attributes in key order. */
    public SortedSet<MIRAttribute> getAttributes() {
        return sorted(KEY_ATTRIBUTES);
    }

    public boolean containsAttribute(MIRAttribute attribute) {
        return contains(KEY_ATTRIBUTES, attribute);
    }

    /** The index that implements the key, or null. */
    public MIRIndex getIndex() {
        return one(KEY_INDEX);
    }

    public boolean addIndex(MIRIndex index) {
        return add(KEY_INDEX, index);
    }
}
