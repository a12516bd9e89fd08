// Stand-in for MITI.sdk.MIRFeature of the maker's MIR metadata model: a feature of a classifier, with a type and feature maps.
package MITI.sdk;

import java.util.List;

public abstract class MIRFeature extends MIRModelElement {
    protected MIRFeature() {
    }

    protected MIRFeature(MIRFeature other) {
        super(other);
    }

    /** A copy of the feature's values, without its links. */
    @Override
    public MIRFeature clone() {
        return (MIRFeature) super.clone();
    }

    /** The classifier that owns it, or null. */
    public MIRClassifier getClassifier() {
        return one(FEATURE_CLASSIFIER);
    }

    public boolean addClassifier(MIRClassifier classifier) {
        return add(FEATURE_CLASSIFIER, classifier);
    }

    public void removeClassifier() {
        clear(FEATURE_CLASSIFIER);
    }

    public MIRType getType() {
        return one(FEATURE_TYPE);
    }

    public boolean addType(MIRType type) {
        return add(FEATURE_TYPE, type);
    }

    public void removeType() {
        clear(FEATURE_TYPE);
    }

    /** Live. */
    public List<MIRFeatureMap> getSourceOfFeatureMaps() {
        return list(FEATURE_SOURCE_OF);
    }

    /** Live. */
    public List<MIRFeatureMap> getControlOfFeatureMaps() {
        return list(FEATURE_CONTROL_OF);
    }

    /** Live. */
    public List<MIRFeatureMap> getDestinationOfFeatureMaps() {
        return list(FEATURE_DESTINATION_OF);
    }
}
