// Stand-in for MITI.sdk.MIRPropertyValue of the maker's MIR metadata model: the value of a user-defined property on an object.
package MITI.sdk;

public class MIRPropertyValue extends MIRModelObject {
    private String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MIRPropertyType getPropertyType() {
        return one(VALUE_PROPERTY_TYPE);
    }

    public boolean addPropertyType(MIRPropertyType type) {
        return add(VALUE_PROPERTY_TYPE, type);
    }
}
