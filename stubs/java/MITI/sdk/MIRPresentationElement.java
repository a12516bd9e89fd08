// Stand-in for MITI.sdk.MIRPresentationElement of the maker's MIR metadata model: the shape of a model object on a diagram.
package MITI.sdk;

public class MIRPresentationElement extends MIRModelObject {
    public MIRPresentationElement() {
    }

    public boolean addDiagram(MIRDiagram diagram) {
        return add(PRESENTATION_DIAGRAM, diagram);
    }

    /** The object it presents, or null. */
    public MIRModelObject getSubjectModelObject() {
        return one(PRESENTATION_SUBJECT);
    }

    public boolean addSubjectModelObject(MIRModelObject subject) {
        return add(PRESENTATION_SUBJECT, subject);
    }
}
