package MITI.bridges.bridgelib;

import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;

/**
 * Helpers on user-defined properties (UDP).
 */
public class MIRUdpLib
{
    /**
     * Gives the target the value of every property the source has a value of, replacing the
     * target's own value of that property.
     */
    public static void copyPropertyValues(MIRModelObject source, MIRModelObject target)
    {
        for (MIRPropertyValue value : source.getPropertyValues())
        {
            MIRPropertyValue copy = getPropertyValue(value.getPropertyType(), target);
            if (copy == null)
            {
                copy = new MIRPropertyValue();
                copy.addPropertyType(value.getPropertyType());
                target.addPropertyValue(copy);
            }
            copy.setValue(value.getValue());
        }
    }

    /**
     * The property type of that name for objects of that element type in the model; made with the
     * given details and added to the model when it has none.
     */
    public static MIRPropertyType fetchPropertyType(MIRModel model, short objectType, String name, byte usage,
        String group, String description, String dataType, boolean required, String defaultValue)
    {
        for (MIRPropertyType type : model.getPropertyTypes())
        {
            if (type.getObjectType() == objectType && type.getName().equals(name))
            {
                return type;
            }
        }
        MIRPropertyType type = new MIRPropertyType(objectType, usage, group, dataType, required, defaultValue);
        type.setName(name);
        type.setDescription(description);
        model.addPropertyType(type);
        return type;
    }

    /**
     * The value of that property on the object, or null.
     */
    public static MIRPropertyValue getPropertyValue(MIRPropertyType type, MIRModelObject object)
    {
        for (MIRPropertyValue value : object.getPropertyValues())
        {
            if (value.getPropertyType() == type)
            {
                return value;
            }
        }
        return null;
    }
}
