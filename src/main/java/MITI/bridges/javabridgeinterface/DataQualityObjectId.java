/*
 * Holds one object chosen for data quality work and converts it to and from the string key-value
 * attributes of a MIMB option. valueOf reads the attributes into fields, and getOptionValues
 * writes them back, leaving out unset or blank values, so a map read and then written again can
 * lose empty entries. The accessors read and replace single fields, and toString gives a one-line
 * readable summary.
 */
package MITI.bridges.javabridgeinterface;

import MITI.util.StringUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataQualityObjectId {
	
	/**
	 * These keys are shared by valueOf and getOptionValues, so a map written by one is read back
	 * by the other under the same names.
	 */
	private static final String ATTR_QUERY_TYPE = "queryType";
	private static final String ATTR_DQ_QUERY = "dqQuery";
	private static final String ATTR_QUERY = "query";
	private static final String ATTR_LAST_MODIFIED_TIME = "lastModifiedTime";
	private static final String ATTR_PATTERN = "pattern";
	private static final String ATTR_TYPE = "type";
	private static final String ATTR_INTERNAL_ID = "internalId";
	private static final String ATTR_EXTERNAL_ID = "externalId";

	/**
	 * MIMB object id.
	 */
	private String[] mimbObjectId;
	
	/**
	 * Internal object id.
	 */
	private String mmObjectId;
	
	/**
	 * Last MIMB time when object updated.
	 */
	private long lastUpdateTime = 0;
	
	/**
	 * Query type. 
	 */
	private DataQualityQueryOptions.DataQualityQueryType queryType;
	
	/**
	 * Query to use.
	 */
	private String query;
	
	/**
	 * Query to use for Data Quality;
	 */
	private String dqQuery;
	
	/**
	 * Object type.
	 */
	private String type;
	
	/**
	 * Object pattern.
	 */
	private String pattern;
	

	/**
	 * Parse map of the key-value pair of MIMB option attributes into object.
	 * 
	 * @param map of the key-value pair MIMB option attributes
	 * @return object
	 */
	public static DataQualityObjectId valueOf(Map<String, String> map) { 
		// externalId is required: it is split with no null check, so a map without it throws
		// NullPointerException, while any other attribute may be absent and then stays null.
		DataQualityObjectId object = new DataQualityObjectId();
		object.mimbObjectId = map.get(ATTR_EXTERNAL_ID).split("\u2028");
		object.mmObjectId = map.get(ATTR_INTERNAL_ID);
		object.type = map.get(ATTR_TYPE);
		object.pattern = map.get(ATTR_PATTERN);
		String lastModifiedTime = map.get(ATTR_LAST_MODIFIED_TIME);
		// An absent, empty or non-numeric time leaves lastUpdateTime at 0, which getOptionValues
		// then omits, so a value such as "abc" does not survive a round trip.
		if (lastModifiedTime != null && !lastModifiedTime.isEmpty()) {
			try {
				object.lastUpdateTime = Long.parseLong(lastModifiedTime);
			} catch (NumberFormatException e) {
				// don't care about the exception
			}
		}
		object.query = map.get(ATTR_QUERY);
		object.dqQuery = map.get(ATTR_DQ_QUERY);
		String queryType = map.get(ATTR_QUERY_TYPE);
		// The query type arrives as text and DataQualityQueryType.getQueryType turns it into the
		// enum value; getOptionValues writes back that value's name field.
		object.queryType = DataQualityQueryOptions.DataQualityQueryType.getQueryType(queryType);
		return object;
	}
	
	/**
	 * Build map of the key-value pair MIMB object attributes.
	 * 
	 * @return map of key-value pairs
	 */
	public Map<String, String> getOptionValues() {
		// LinkedHashMap keeps insertion order, so externalId always comes first and queryType
		// last.
		Map<String, String> map = new LinkedHashMap<>();
		map.put(ATTR_EXTERNAL_ID, StringUtil.join(mimbObjectId, "\u2028"));
		if (mmObjectId != null && !mmObjectId.isEmpty()) {
			map.put(ATTR_INTERNAL_ID, mmObjectId);
		}
		// Only positive times are written; 0 means unset, which is what valueOf leaves when the
		// attribute is missing or unparsable.
		if (lastUpdateTime > 0) {
			map.put(ATTR_LAST_MODIFIED_TIME, Long.toString(lastUpdateTime));
		}
		// Null and empty strings are treated alike and left out of the map.
		if (type != null && !type.isEmpty()) {
			map.put(ATTR_TYPE, type);
		}
		if (pattern != null && !pattern.isEmpty()) {
			map.put(ATTR_PATTERN, pattern);
		}
		if (query != null && !query.isEmpty()) {
			map.put(ATTR_QUERY, query);
		}
		if (dqQuery != null && !dqQuery.isEmpty()) {
			map.put(ATTR_DQ_QUERY, dqQuery);
		}
		if (queryType != null) {
			map.put(ATTR_QUERY_TYPE, queryType.name);
		}
		return map;
	}

	public String[] getMimbObjectId() {
		return mimbObjectId;
	}
	
	public void setMimbObjectId(String[] objectId) {
		this.mimbObjectId = objectId;
	}
	
	public String getMmObjectId() {
		return mmObjectId;
	}
	
	public void setMmObjectId(String mmObjectId) {
		this.mmObjectId = mmObjectId;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public DataQualityQueryOptions.DataQualityQueryType getQueryType() {
		return queryType;
	}

	public void setQueryType(DataQualityQueryOptions.DataQualityQueryType queryType) {
		this.queryType = queryType;
	}

	public String getDqQuery() {
		return dqQuery;
	}
	
	public void setDqQuery(String dqQuery) {
		this.dqQuery = dqQuery;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Parts are joined with "/" here rather than the stored separator; internalId shows
		// whenever it is non-null, even if empty, and the query type is not shown.
		buffer.append("DataProfilingObject [externalId=" + StringUtil.join(mimbObjectId, "/"));
		if (mmObjectId != null) {
			buffer.append(", internalId=" + mmObjectId);
		}
		if (lastUpdateTime > 0) {
			buffer.append(", lastModifiedTime=" + lastUpdateTime);
		}
		if (query != null && !query.isEmpty()) {
			buffer.append(", query=" + query);
		}
		if (dqQuery != null && !dqQuery.isEmpty()) {
			buffer.append(", dqQuery=" + dqQuery);
		}
		if (type != null && !type.isEmpty()) {
			buffer.append(", type=" + type);
		}
		if (pattern != null && !pattern.isEmpty()) {
			buffer.append(", pattern=" + pattern);
		}
		buffer.append("]");
		return buffer.toString();
	}

}
