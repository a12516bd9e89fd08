// Stand-in for MITI.sdk.MIRDesignPackage of the maker's MIR metadata model: a package of the design (a subject area) owning diagrams.
package MITI.sdk;

import java.util.Iterator;

public class MIRDesignPackage extends MIRNamespace {
    /** The diagrams it owns. */
    @Override
    public Iterator<MIRDiagram> getDiagramIterator() {
        return iterator(PACKAGE_DIAGRAMS);
    }
}
