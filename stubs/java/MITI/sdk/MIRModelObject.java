// Stand-in for MITI.sdk.MIRModelObject of the maker's MIR metadata model: a named object of a model.
package MITI.sdk;

public abstract class MIRModelObject extends MIRObject {
    private String name = "", physicalName = "";
    private short position;

    protected MIRModelObject() {
    }

    /** A copy of the values of another object, without its links. */
    protected MIRModelObject(MIRModelObject other) {
        name = other.name;
        physicalName = other.physicalName;
        position = other.position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name in the store, "" when none. */
    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    /** The position among its siblings, from 1; 0 when none. */
    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }
}
