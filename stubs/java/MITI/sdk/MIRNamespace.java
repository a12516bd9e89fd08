// Stand-in for MITI.sdk.MIRNamespace of the maker's MIR metadata model: a namespace owning elements and importing others.
package MITI.sdk;

import java.util.Iterator;
import java.util.List;

public abstract class MIRNamespace extends MIRNamespaceElement {
    /** The elements it owns, live. */
    public List<MIRNamespaceElement> getNamespaceElements() {
        return list(NAMESPACE_ELEMENTS);
    }

    /** The elements it imports, live. */
    public List<MIRNamespaceElement> getImportedNamespaceElements() {
        return list(NAMESPACE_IMPORTS);
    }

    public Iterator<MIRNamespaceElement> getNamespaceElementIterator() {
        return iterator(NAMESPACE_ELEMENTS);
    }

    public Iterator<MIRNamespaceElement> getImportedNamespaceElementIterator() {
        return iterator(NAMESPACE_IMPORTS);
    }

    /** Adds the element, renamed name_1, name_2 ... when another element has its name. */
    public boolean addNamespaceElementUniqueName(MIRNamespaceElement element) {
        element.setName(uniqueName(getNamespaceElements(), element.getName(), '_'));
        return add(NAMESPACE_ELEMENTS, element);
    }
}
