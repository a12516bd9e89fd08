package MITI.bridges.javabridgeinterface;

import MITI.util.text.BridgeOptionLiteral;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * This class represents all the parameters listed for a MIMB.
 * It contains a collection of {@link Parameter}.
 *
 */
public class Parameters implements Iterable<Parameter>
{
	/**
	 * Parameters are keyed by name and kept in insertion order. Adding a name again replaces the
	 * earlier parameter but keeps its original position.
	 */
	private LinkedHashMap<String, Parameter> map = new LinkedHashMap<String, Parameter>();

	/**
	 * Add a parameter listed for a MIMB.
	 * 
	 * @param optionLiteral the MIMB's job parameter.
	 * @param mandatory if the parameter is mandatory.
	 * @param fileExtensions the file extensions allowed.
	 * @param fileOpenMode the file open mode.
	 * @param transferable if the file can be transfered.
	 */
	public void addParameter(BridgeOptionLiteral optionLiteral, boolean mandatory, String[] fileExtensions, Parameter.OpenMode fileOpenMode, boolean transferable)
	{
		addParameter(new Parameter(optionLiteral, mandatory, fileExtensions, fileOpenMode, transferable));
	}
	
	/**
	 * Add a parameter listed for a MIMB.
	 * 
	 * @param optionLiteral    the MIMB's job parameter.
	 * @param mandatory if the parameter is mandatory.
	 */
	public void addParameter(BridgeOptionLiteral optionLiteral, boolean mandatory)
	{
		// This short form means no file extensions, DEFAULT open mode, and not transferable.
		addParameter(new Parameter(optionLiteral, mandatory, null, Parameter.OpenMode.DEFAULT, false));
	}
	
	/**
	 * Add a parameter listed for a MIMB.
	 * 
	 * @param optionDefinition the MIMB's job parameter.
	 */
    public void addParameter(Parameter optionDefinition)
    {
        // The name is the only key. Two parameters sharing a name leave only the later one, so
        // getCount counts distinct names.
        this.map.put(optionDefinition.getName(), optionDefinition);
    }

        
        /**
         * Iterate through the parameters listed for a MIMB.
         */
        public Iterator<Parameter> iterator()
        {
                // Removing through this iterator removes the parameter from the map.
                return this.map.values().iterator();
        }

        /**
         * Get parameter by name.
         */
        public Parameter getParameter(String optionName)
        {
                return this.map.get(optionName);
        }
        
        /**
         * Get the number of parameters listed for a MIMB.
         */
        public int getCount()
        {
                return this.map.size();
        }


}
