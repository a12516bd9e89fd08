// Stand-in for MITI.sdk.MIRStructuralFeature of the maker's MIR metadata model: a feature that holds data, optional or not.
package MITI.sdk;

public abstract class MIRStructuralFeature extends MIRFeature {
    private boolean optional;

    protected MIRStructuralFeature() {
    }

    protected MIRStructuralFeature(MIRStructuralFeature other) {
        super(other);
        optional = other.optional;
    }

    public boolean getOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }
}
