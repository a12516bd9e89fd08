// Stand-in for MITI.sdk.MIRPropertyType of the maker's MIR metadata model: a user-defined property of the objects of one element type.
package MITI.sdk;

public class MIRPropertyType extends MIRModelObject {
    private final short objectType;
    private final byte usage;
    private final String group, dataType, defaultValue;
    private final boolean required;

    public MIRPropertyType(short objectType, byte usage, String group, String dataType, boolean required, String defaultValue) {
        this.objectType = objectType;
        this.usage = usage;
        this.group = group;
        this.dataType = dataType;
        this.required = required;
        this.defaultValue = defaultValue;
    }

    /** The element type of the objects that have the property. */
    public short getObjectType() {
        return objectType;
    }
}
