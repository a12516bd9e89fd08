/*
 * Holds a data quality query text and its kind (top, random or custom), and converts both to and
 * from a small XML element that carries them in its Query and Type attributes. parse accepts
 * either that XML or a bare query string, and serialize writes the element back with empty strings
 * in place of null values.
 */
package MITI.bridges.javabridgeinterface;

import MITI.util.XmlUtil;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class DataQualityQueryOptions
{
    private static final String TYPE = "Type";
    private static final String QUERY = "Query";

    public enum DataQualityQueryType
    {
        TOP("top"),
        RANDOM("random"),
        CUSTOM("custom");

        String name;
        /**
         * Built lazily on the first lookup, keyed by each constant's lower-case name, so
         * getQueryType("random") returns RANDOM.
         */
        private static Map<String, DataQualityQueryType> nameToQueryType;

        DataQualityQueryType(String name)
        {
            this.name = name;
        }

        public static DataQualityQueryType getQueryType(String name)
        {
            if (nameToQueryType == null)
            {
                nameToQueryType = new HashMap<>();

                for (DataQualityQueryType queryType : DataQualityQueryType.values())
                {
                    nameToQueryType.put(queryType.name, queryType);
                }
            }

            // Returns null for any name not in the map, including null and the empty string an
            // absent attribute yields.
            return nameToQueryType.get(name);
        }
    }

    private DataQualityQueryType type;
    private String query;

    public DataQualityQueryOptions(String query, DataQualityQueryType type)
    {
        this.query = query;
        this.type = type;
    }

    public String getQuery()
    {
        return query;
    }

    public void setQuery(String query)
    {
        this.query = query;
    }

    public DataQualityQueryType getType()
    {
        return type;
    }

    public void setType(DataQualityQueryType type)
    {
        this.type = type;
    }

    public static DataQualityQueryOptions parse(String xml)
    {
        // Text that does not start with "<" is taken as the query itself, and its type is null.
        if (xml != null && xml.startsWith("<"))
        {
            Element queryOptions = XmlUtil.parseString(xml);

            return new DataQualityQueryOptions(queryOptions.getAttribute(QUERY),
                    DataQualityQueryType.getQueryType(queryOptions.getAttribute(TYPE)));
        }

        return new DataQualityQueryOptions(xml, DataQualityQueryType.getQueryType(null));
    }

    public String serialize()
    {
        Element queryConfig = XmlUtil.parseString("<queryOptions/>");

        queryConfig.setAttribute(QUERY, query != null ? query : "");
        // A null type is written as "", which parse maps back to a null type, so a round trip
        // keeps it.
        queryConfig.setAttribute(TYPE, type != null ? type.name : "");

        return XmlUtil.getString(queryConfig);
    }
}
