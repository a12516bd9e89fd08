// Stand-in for MITI.sdk.MIRDiagram of the maker's MIR metadata model: a diagram of a design package, owning presentation elements.
package MITI.sdk;

import java.util.Iterator;

public class MIRDiagram extends MIRModelElement {
    public MIRDiagram() {
    }

    public boolean addDesignPackage(MIRDesignPackage designPackage) {
        return add(DIAGRAM_PACKAGE, designPackage);
    }

    /** The model elements it shows. */
    public Iterator<MIRModelElement> getModelElementIterator() {
        return iterator(DIAGRAM_ELEMENTS);
    }

    public Iterator<MIRPresentationElement> getPresentationElementIterator() {
        return iterator(DIAGRAM_PRESENTATIONS);
    }
}
