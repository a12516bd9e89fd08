// Stand-in for MITI.sdk.MIRModelObject of the maker's MIR metadata model: a named object of a model.
package MITI.sdk;

import java.util.List;

public abstract class MIRModelObject extends MIRObject {
    private String name = "", physicalName = "", nativeId = "", description = "";
    private short position;
    private byte designLevel;

    protected MIRModelObject() {
    }

    /** A copy of the values of another object, without its links. */
    protected MIRModelObject(MIRModelObject other) {
        name = other.name;
        physicalName = other.physicalName;
        nativeId = other.nativeId;
        description = other.description;
        position = other.position;
        designLevel = other.designLevel;
    }

    /** The name taken by no object of the list: the name itself, else name, separator and 1, 2, ... */
    static String uniqueName(List<? extends MIRModelObject> objects, String name, char separator) {
        for (int n = 0;; n++) {
            String candidate = n == 0 ? name : name + separator + n;
            if (objects.stream().noneMatch(o -> o.getName().equals(candidate))) {
                return candidate;
            }
        }
    }

    /** The model that (through its owners) owns this object, or null. */
    public MIRModel getRootModel() {
        MIRObject object = this;
        while (object != null && !(object instanceof MIRModel)) {
            object = object.getParent();
        }
        return (MIRModel) object;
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

    /** The id of the object in the tool it comes from, "" when none. */
    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte getDesignLevel() {
        return designLevel;
    }

    public void setDesignLevel(byte designLevel) {
        this.designLevel = designLevel;
    }

    /** The values of user-defined properties it owns, live. */
    public List<MIRPropertyValue> getPropertyValues() {
        return list(OBJECT_VALUES);
    }

    public boolean addPropertyValue(MIRPropertyValue value) {
        return add(OBJECT_VALUES, value);
    }

    /** The position among its siblings, from 1; 0 when none. */
    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }
}
