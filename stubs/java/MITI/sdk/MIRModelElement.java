// Stand-in for MITI.sdk.MIRModelElement of the maker's MIR metadata model: a model object with lineage options, shown on diagrams.
package MITI.sdk;

import java.util.Iterator;

public abstract class MIRModelElement extends MIRModelObject {
    private int lineageOptions;

    protected MIRModelElement() {
    }

    protected MIRModelElement(MIRModelElement other) {
        super(other);
        lineageOptions = other.lineageOptions;
    }

    /** Whether every bit of the option is set. */
    public boolean hasLineageOption(int option) {
        return (lineageOptions & option) == option;
    }

    public void setLineageOption(int option) {
        lineageOptions |= option;
    }

    public void unsetLineageOption(int option) {
        lineageOptions &= ~option;
    }

    /** The diagrams that show it. */
    public Iterator<MIRDiagram> getDiagramIterator() {
        return iterator(ELEMENT_DIAGRAMS);
    }

    public boolean addDiagram(MIRDiagram diagram) {
        return add(ELEMENT_DIAGRAMS, diagram);
    }
}
