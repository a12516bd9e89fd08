// Stand-in for MITI.sdk.MIRClassifier of the maker's MIR metadata model: a namespace element owning features, with its lineage maps.
package MITI.sdk;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class MIRClassifier extends MIRNamespaceElement {
    /** The features, live, in insertion order. */
    public List<MIRFeature> getFeatures() {
        return list(CLASSIFIER_FEATURES);
    }

    /** The features sorted by position (a copy). */
    public List<MIRFeature> getFeatureByPosition() {
        List<MIRFeature> features = new ArrayList<>(getFeatures());
        features.sort(Comparator.comparingInt(MIRFeature::getPosition));
        return features;
    }

    public Iterator<MIRFeature> getFeatureIterator() {
        return iterator(CLASSIFIER_FEATURES);
    }

    public int getFeatureCount() {
        return getFeatures().size();
    }

    /** The first feature of that name, or null. */
    public MIRFeature getFeature(String name) {
        for (MIRFeature feature : getFeatures()) {
            if (feature.getName().equals(name)) {
                return feature;
            }
        }
        return null;
    }

    public boolean addFeature(MIRFeature feature) {
        return add(CLASSIFIER_FEATURES, feature);
    }

    /** Adds the feature, renamed name_1, name_2 ... when another feature has its name. */
    public boolean addFeatureUniqueName(MIRFeature feature) {
        return addFeatureUniqueName(feature, '_');
    }

    /** Adds the feature, renamed name, separator and 1, 2 ... when another feature has its name. */
    public boolean addFeatureUniqueName(MIRFeature feature, char separator) {
        feature.setName(uniqueName(getFeatures(), feature.getName(), separator));
        return addFeature(feature);
    }

    /** The classifier map it owns, or null. */
    public MIRClassifierMap getClassifierMap() {
        return one(CLASSIFIER_MAP);
    }

    /** The maps this classifier is a source of, live. */
    public List<MIRClassifierMap> getSourceOfClassifierMaps() {
        return list(CLASSIFIER_SOURCE_OF);
    }

    /** The maps this classifier is a control of, live. */
    public List<MIRClassifierMap> getControlOfClassifierMaps() {
        return list(CLASSIFIER_CONTROL_OF);
    }

    /** The maps this classifier is the destination of, live. */
    public List<MIRClassifierMap> getDestinationOfClassifierMaps() {
        return list(CLASSIFIER_DESTINATION_OF);
    }

    /** The first map this classifier is the destination of, or null. */
    public MIRClassifierMap getDestinationOfClassifierMap() {
        return one(CLASSIFIER_DESTINATION_OF);
    }

    public boolean addConnectionDataPackage(MIRConnectionDataPackage connectionDataPackage) {
        return add(CLASSIFIER_CONNECTION, connectionDataPackage);
    }

    public void removeConnectionDataPackage() {
        clear(CLASSIFIER_CONNECTION);
    }
}
