package MITI.bridges.bridgelib;

import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRType;

import java.util.Iterator;

/**
 * Helpers on the types of a model.
 */
public class MIRTypeLib
{
    /**
     * The base type of that data type in the model, made and added to the model when it has none.
     */
    public static MIRBaseType getBaseType(MIRModel model, String dataType)
    {
        for (Iterator<MIRType> i = model.getTypeIterator(); i.hasNext();)
        {
            MIRType type = i.next();
            if (type instanceof MIRBaseType && type.getDataType().equals(dataType))
            {
                return (MIRBaseType) type;
            }
        }
        MIRBaseType type = new MIRBaseType();
        type.setName(dataType);
        type.setDataType(dataType);
        model.addType(type);
        return type;
    }
}
