// Stand-in for MITI.sdk.MIRModelElement of the maker's MIR metadata model: a model object with lineage options.
package MITI.sdk;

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
}
