// Stand-in for MITI.sdk.MIRClassifierMap of the maker's MIR metadata model: the lineage of a destination classifier from source and control classifiers.
package MITI.sdk;

public class MIRClassifierMap extends MIRModelObject {
    private String operation = "";

    public MIRClassifierMap() {
    }

    /** Moves the map under the classifier that owns it. */
    public boolean addClassifier(MIRClassifier classifier) {
        return add(MAP_CLASSIFIER, classifier);
    }

    public void removeClassifier() {
        clear(MAP_CLASSIFIER);
    }

    public MIRClassifier getDestinationClassifier() {
        return one(MAP_DESTINATION);
    }

    public boolean addDestinationClassifier(MIRClassifier classifier) {
        return add(MAP_DESTINATION, classifier);
    }

    public void removeDestinationClassifier() {
        clear(MAP_DESTINATION);
    }

    public boolean addSourceClassifier(MIRClassifier classifier) {
        return add(MAP_SOURCES, classifier);
    }

    public boolean removeSourceClassifier(MIRClassifier classifier) {
        return remove(MAP_SOURCES, classifier);
    }

    public boolean containsSourceClassifier(MIRClassifier classifier) {
        return contains(MAP_SOURCES, classifier);
    }

    public boolean addControlClassifier(MIRClassifier classifier) {
        return add(MAP_CONTROLS, classifier);
    }

    public boolean removeControlClassifier(MIRClassifier classifier) {
        return remove(MAP_CONTROLS, classifier);
    }

    public boolean containsControlClassifier(MIRClassifier classifier) {
        return contains(MAP_CONTROLS, classifier);
    }

    /** The operation text, may be null or "". */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
