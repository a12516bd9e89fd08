package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines a MIMB parameters that is used to define its specificities and its
 * runtime options.
 * <p>
 * A parameter has a name, a description and a type.
 * <p>
 * Multiple types are supported:
 * <ul>
 * <li>string: A string of character.
 * <li>enumerated: A string of character in a fixed possible value list.
 * <li>numeric: A number
 * <li>boolean: A yes/no
 * <li>password: A password.
 * <li>file: A local file path
 * <li>directory: A directory path
 * <li>repositoryModel: A repository location representing a model.
 * <li>repositorySubset: A repository location representing a package or model.
 * <li>date: A date
 * </ul>
 * Special behaviour for some types:
 * <ul>
 * <li>file: can have a list of valid file extensions. If list is empty, any file type is allowed.
 * <li>directory: if 'mandatory' is true, the path must not be empty.
 * </ul>
 */
public class Parameter
{
    /**
     * Enumeration of the possible parameter type.
     */
    public static enum Type {STRING, ENUMERATED, NUMERIC, BOOLEAN, PASSWORD, FILE, DIRECTORY, REPOSITORY_MODEL, REPOSITORY_SUBSET, DATE };

    /**
     * Enumeration of the possible parameter open mode.
     */
    static public enum OpenMode {DEFAULT,READ,WRITE,READWRITE};
    
    private String          name;
    private String          displayName;
    private String          description;
    private String          defaultValue;
    private boolean         mandatory = false;
    private String[]        fileExtensions;
    private OpenMode        mode;
    private boolean         transferable;
    
    private Type            type;
	
    /**
     * Keeps enumeration order. The public constructor replaces this map with the caller's map,
     * which may be null.
     */
    private Map<String, String> possibleValues = new LinkedHashMap<String, String>();
    
    /**
     * Create a new Parameter instance.
     * @param   option instance.
     * @param   mandatory If this parameter is mandatory or not.
     */
    protected Parameter(BridgeOptionLiteral option, boolean mandatory, String[] fileExtensions, OpenMode mode, boolean transferable)
    {
        this.name=option.getParameterId();
        this.displayName=option.getText();
        this.description=option.getDescription();
        // The type is matched by constant name. A literal type with no constant of the same name
        // throws IllegalArgumentException.
        this.type=Type.valueOf(option.getType().name());
        this.defaultValue=option.getDefaultValue();
        if (this.type != Type.ENUMERATED && this.type != Type.BOOLEAN)	// those types can't be mandatory
        	this.mandatory = mandatory;
        // The array is kept as given, not copied.
        this.fileExtensions = fileExtensions;
        this.mode = mode;
        this.transferable = transferable;
        
        if(option.getEnumeration() != null)
        {
            for(BridgeEnumerationLiteral optionValue : option.getEnumeration().getValues())
            {
                // Keys are value ids and values are display text. A repeated id keeps its last
                // text.
                this.possibleValues.put(optionValue.getId(), optionValue.getText());
            }
        }
    }

    /**
     * Create a new option instance. Input and output parameters.
     */
    public Parameter(String name, String displayName, String description, String defaultValue, Type type, boolean mandatory, String[] fileExtensions, OpenMode mode, boolean transferable, Map<String, String> possibleValues)
    {
        this.name=name;
        this.displayName=displayName;
        this.description=description;
        this.defaultValue=defaultValue;
        this.type=type;
        // The public constructor does not apply the ENUMERATED/BOOLEAN rule, so such parameters
        // can be mandatory here.
        this.mandatory = mandatory;
        this.fileExtensions = fileExtensions;
        this.mode = mode;
        this.transferable = transferable;
        this.possibleValues = possibleValues;
    }
    
    /**
     * Return the parameter id unique to a bridge.
     */
    public String getName()
    {
            return this.name;
    }
    
    /**
     * Return the parameter displayed text for the GUI and CLI.
     */
    public String getDisplayName()
    {
        return this.displayName;
    }
    
    /**
     * Return the parameter type.
     */
        public Type getType()
        {
                return this.type;
        }

        /**
         * Return the parameter description. 
         */
        public String getDescription()
        {
                return this.description;
        }

        /**
         * Return the parameter default value. 
         */
        public String getDefaultValue()
        {
                return this.defaultValue;
        }

    /**
     * Return the mandatory status of the parameter. 
     */
    public boolean isMandatory()
    {
            return this.mandatory;
    }

    /**
     * Return if the file for this parameter can be transfered to the application server. Only used with "file" parameter. 
     */
    public boolean isTransferable()
    {
        return transferable;
    }
    
    /**
     * Return the open mode expected for this parameter. Only used with "file" parameter. 
     */
    public OpenMode getOpenMode()
    {
        return mode;
    }
       
    /**
     * Return the extension list used to filter a file (i.e .pdf). Only used with "file" parameter. 
     */
    public List<String> getFileExtensions()
    {
        // A new list is built on every call, so callers may change it freely. A null array gives
        // an empty list.
        List<String> ret = new ArrayList<String>();
        if(fileExtensions != null)
        {
            for(String ext : fileExtensions)
            {
                ret.add(ext);
            }
        }
        return ret;
    }
        
        /**
     * Return a list of possible values for enumerated type parameter. 
     */
    public Map<String, String> getPossibleValues()
    {
        // Returns the internal map itself, so changes by callers affect this parameter. It may be
        // null when set by the public constructor.
        return possibleValues;
    }

    /**
     * Return text to display for value.
     */
    public String getDisplayPossibleValue(String value)
    {
        String ret = null;
        Map<String, String> map = this.getPossibleValues();
        if(map != null)
        {
            ret = map.get(value);
            if(ret != null)
            {
                return ret;
            }
        }
        // With no map or no entry, the value itself is displayed. For example, an unknown id "X"
        // shows as "X".
        return value;
    }

    /**
     * Check if value is a possible value for enumeration and boolean type. Check the file extension for file parameter. 
     * @return true if value is a possible value for this parameter.
     */
    public boolean isPossibleValue(String value)
    {
        boolean ret = false;
        
        // Null is never a possible value.
        if(value != null)
        {
            if (this.type == Type.ENUMERATED || this.type == Type.BOOLEAN)
            {
                // The value must be an id (a key), not the display text.
                Set<String> values = this.getPossibleValues().keySet();
                if (values.contains(value))
                {
                    ret = true;
                }
            }
            else if (this.type == Type.FILE)
            {
                if (value.isEmpty())
                {
                    // An empty path is valid only when the parameter is not mandatory.
                    ret = !this.isMandatory();
                }
                else 
                {
                    // handle possible extensions
                    List<String> extensions = this.getFileExtensions();
                    if (!extensions.isEmpty())
                    {
                        ret = false;
                        for(String ext: extensions)
                        {
                            // Extensions are listed without the leading dot. For example, "xml"
                            // accepts "Model.XML", but ".xml" would require "..xml".
                            ext = "." + ext;
                            if (value.toLowerCase().endsWith(ext.toLowerCase()))    // case insensitive
                            {
                                ret = true;
                                break;
                            }
                        }
                    }
                    else
                    {
                        ret = true;
                    }
                }
            }
            else if (this.type == Type.DIRECTORY)
            {
                // An empty path is valid only when the parameter is not mandatory.
                if (value.isEmpty())
                {
                    ret = !this.isMandatory();
                }
                else 
                {
                    // directory existence is not checked here
                    ret = true;
                }
            }
            else
            {
                // Every other type accepts any non-null value, including "" for a mandatory
                // parameter.
                ret = true;
            }
        }
        
        return ret;
    }
}
