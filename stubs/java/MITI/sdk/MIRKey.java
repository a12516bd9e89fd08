// Stand-in for MITI.sdk.MIRKey of the maker's MIR metadata model: a key of a class over some of its attributes.
package MITI.sdk;

import java.util.Iterator;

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
}
