// Stand-in for MITI.sdk.MIRNamespaceElement of the maker's MIR metadata model: an element owned by a namespace and imported by others.
package MITI.sdk;

public abstract class MIRNamespaceElement extends MIRModelElement {
    protected MIRNamespaceElement() {
    }

    protected MIRNamespaceElement(MIRNamespaceElement other) {
        super(other);
    }

    /** The namespace that owns this element, or null. */
    public MIRNamespace getNamespace() {
        return one(ELEMENT_NAMESPACE);
    }

    public boolean addNamespace(MIRNamespace namespace) {
        return add(ELEMENT_NAMESPACE, namespace);
    }

    public void removeNamespace() {
        clear(ELEMENT_NAMESPACE);
    }

    /** The data package that owns this element, or null. */
    public MIRDataPackage getDataPackage() {
        MIRNamespace namespace = getNamespace();
        return namespace instanceof MIRDataPackage ? (MIRDataPackage) namespace : null;
    }

    public boolean addImportedByPackage(MIRNamespace namespace) {
        return add(ELEMENT_IMPORTERS, namespace);
    }

    public boolean removeImportedByPackage(MIRNamespace namespace) {
        return remove(ELEMENT_IMPORTERS, namespace);
    }
}
