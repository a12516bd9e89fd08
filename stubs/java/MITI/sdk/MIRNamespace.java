// Stand-in for MITI.sdk.MIRNamespace of the maker's MIR metadata model: a namespace owning elements and importing others.
package MITI.sdk;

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
}
