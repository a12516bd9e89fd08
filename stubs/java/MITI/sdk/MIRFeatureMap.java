// Stand-in for MITI.sdk.MIRFeatureMap of the maker's MIR metadata model: the lineage of a destination feature from source and control features.
package MITI.sdk;

public class MIRFeatureMap extends MIRModelObject {
    public MIRFeatureMap() {
    }

    /** The classifier map that owns it, or null. */
    public MIRClassifierMap getClassifierMap() {
        return one(FEATURE_MAP_MAP);
    }

    public boolean addClassifierMap(MIRClassifierMap map) {
        return add(FEATURE_MAP_MAP, map);
    }

    public void removeClassifierMap() {
        clear(FEATURE_MAP_MAP);
    }

    public boolean addDestinationFeature(MIRFeature feature) {
        return add(FEATURE_MAP_DESTINATION, feature);
    }

    public void removeDestinationFeature() {
        clear(FEATURE_MAP_DESTINATION);
    }

    public boolean addSourceFeature(MIRFeature feature) {
        return add(FEATURE_MAP_SOURCES, feature);
    }

    public boolean removeSourceFeature(MIRFeature feature) {
        return remove(FEATURE_MAP_SOURCES, feature);
    }

    public boolean addControlFeature(MIRFeature feature) {
        return add(FEATURE_MAP_CONTROLS, feature);
    }

    public boolean removeControlFeature(MIRFeature feature) {
        return remove(FEATURE_MAP_CONTROLS, feature);
    }
}
