/*
 * Keeps MimbOption entries in a LinkedHashMap keyed by option name, so iteration and toString
 * follow insertion order. Adding an option under an existing name replaces the earlier entry but
 * keeps its original position. Value lookups fall back to the attached Parameter's default when
 * the option's own value is empty.
 */
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.MBCM;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Defines a list of MIMB options in a form of name pair : value strings.
 */
public class MimbOptions implements Iterable<MimbOption>
{
    private LinkedHashMap<String, MimbOption> options = new LinkedHashMap<String, MimbOption>();
    
    /**
     * Add an option from a Parameter instance
     */
    public MimbOption addOption(Parameter optDefinition)
    {
        String optionName=optDefinition.getName();
        String defaultValue=optDefinition.getDefaultValue();
        // This overload stores an empty description and passes the default as given, which may be
        // null, whereas the other overload turns a null default into "".
        String description="";
        MimbOption option = new MimbOption(optionName, defaultValue, description);
        option.setParameter(optDefinition);
        options.put(optionName, option);
        return option;
    }
    
    /**
     * Add an option from a name, default value and description
     */
    public MimbOption addOption(String optionName,String defaultValue, String description)
    {
        MimbOption option = new MimbOption(optionName, defaultValue != null ? defaultValue : "", description);
        options.put(optionName, option);
        return option;
    }
    
    public MimbOption removeOption(String optionName)
    {
        return options.remove(optionName);    
    }
    
    public MimbOption getOption(String optionName)
    {
        return options.get(optionName);    
    }
    
    /**
     * An unknown name gives "". For a known option with value "" and a Parameter whose default is
     * "10", the result is "10"; a non-empty value is returned unchanged.
     */
    public String getOptionValue(String optionName)
    {
            MimbOption option = options.get(optionName);
            if(option != null)
            {
                    String value = option.getValue();
                    if (value.isEmpty() && option.getParameter() != null)
                    {
                            value = option.getParameter().getDefaultValue();
                    }
                    return value;
            }
            else
            {
                    return "";
            }
    }
    
    public String getOptionValue(String optionName, boolean required) throws MIRException
    {
            String value = getOptionValue(optionName);
            // An empty result after the default fallback counts as missing, and the message names
            // the option.
            if(required && value.isEmpty())
            {
                    throw new MIRException(MBCM.MISSING_REQUIRED_OPTION.getMessage(new Object[]{optionName}));
            }
            return value;
    }

    public Iterator<MimbOption> iterator()
    {
            return options.values().iterator();
    }
    
    public int getCount()
    {
        return options.values().size();
    }

    public String toString()
    {
            return options.values() .toString();
    }
    
}
