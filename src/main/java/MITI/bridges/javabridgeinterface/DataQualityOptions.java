/*
 * Holds the data quality settings of an operation: whether data sampling, data profiling and
 * operational metadata run, the row limits for sampling and profiling, and a list of selected
 * objects. It converts these to and from GenericOperationOption entries. valueOf sends each
 * incoming option by name to the fields it sets, and getOptions rebuilds the list in a fixed
 * order: the three flag groups, then one Object entry per DataQualityObjectId. The private helpers
 * turn option text into booleans and longs and back.
 */
package MITI.bridges.javabridgeinterface;

import MITI.mimb.driver.operation.GenericOperationOption;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DataQualityOptions extends MimbGenericOperationOptions {

	/**
	 * Attribute keys used inside each option; the option names below choose which fields an option
	 * sets.
	 */
	private static final String ATTR_ROW_LIMIT = "rowLimit";
	private static final String ATTR_ENABLED = "enabled";
	private static final String OPT_OPERATIONAL_METADATA = "OperationalMetadata";
	private static final String OPT_DATA_PROFILING = "DataProfiling";
	private static final String OPT_DATA_SAMPLING = "DataSampling";
	private static final String OPT_OBJECT = "Object";
	
	/**
	 * Flag indicating if executing of data sampling required.
	 */
	private boolean isDataSamplingEnabled;

	/**
	 * Limit of sampling rows.
	 */
	private long samplingRowLimit;
	
	/**
	 * Flag indicating if executing of data profiling required.
	 */
	private boolean isDataProfilingEnabled;

	/**
	 * Limit of profiling rows.
	 */
	private long profilingRowLimit;

	/**
	 * Execute or skip operational metadata operation.
	 */
	private boolean isOperationalMetadataEnabled;

	/**
	 * Optional: Specific objects.
	 */
	private List<DataQualityObjectId> objectIds = new ArrayList<>();

	@Override
	public String getName() {
		return "DataQuality";
	}

	@Override
	public void valueOf(List<GenericOperationOption> options) {
		// Names are matched exactly and case-sensitively, and unknown names are skipped; when a
		// name repeats, the later option overwrites the earlier one, except Object options, which
		// each add an entry.
		for (GenericOperationOption option : options) {
			if (OPT_DATA_PROFILING.equals(option.getName())) {
				// A missing enabled value reads as false and a missing row limit as 0, so an
				// option with no values turns its feature off.
				isDataProfilingEnabled = getBooleanValue(option.getValues().get(ATTR_ENABLED));
				profilingRowLimit = getLongValue(option.getValues().get(ATTR_ROW_LIMIT));
			} else if (OPT_DATA_SAMPLING.equals(option.getName())) {
				isDataSamplingEnabled = getBooleanValue(option.getValues().get(ATTR_ENABLED));
				samplingRowLimit = getLongValue(option.getValues().get(ATTR_ROW_LIMIT)); 
			} else if (OPT_OPERATIONAL_METADATA.equals(option.getName())) {
				isOperationalMetadataEnabled = getBooleanValue(option.getValues().get(ATTR_ENABLED));
			} else if (OPT_OBJECT.equals(option.getName())) {
				// Ids are appended without clearing the list, so calling valueOf twice on one
				// instance keeps the first call's objects too.
				DataQualityObjectId objectId = DataQualityObjectId.valueOf(option.getValues());
				if (objectId != null) {
					objectIds.add(objectId);
				}
			}
		}
	}

	@Override
	public List<GenericOperationOption> getOptions() {
		List<GenericOperationOption> list = new LinkedList<>();
		// Row limits are written even when a feature is off, so a limit set while disabled
		// survives a getOptions and valueOf round trip.
		GenericOperationOption dataSampling = new GenericOperationOption(OPT_DATA_SAMPLING);
		dataSampling.addValue(ATTR_ENABLED, getStringValue(isDataSamplingEnabled));
		dataSampling.addValue(ATTR_ROW_LIMIT, Long.toString(samplingRowLimit));
		list.add(dataSampling);
		GenericOperationOption dataProfiling = new GenericOperationOption(OPT_DATA_PROFILING);
		dataProfiling.addValue(ATTR_ENABLED, getStringValue(isDataProfilingEnabled));
		dataProfiling.addValue(ATTR_ROW_LIMIT, Long.toString(profilingRowLimit));
		list.add(dataProfiling);
		// Operational metadata carries only its enabled flag, with no row limit.
		GenericOperationOption operationMetadata = new GenericOperationOption(OPT_OPERATIONAL_METADATA);
		operationMetadata.addValue(ATTR_ENABLED, getStringValue(isOperationalMetadataEnabled));
		list.add(operationMetadata);
		// Each object becomes its own Object option holding the attributes from getOptionValues,
		// in the order of objectIds.
		for (DataQualityObjectId id : objectIds) {
			GenericOperationOption objectIdentifier = new GenericOperationOption(OPT_OBJECT);
			objectIdentifier.getValues().putAll(id.getOptionValues());
			list.add(objectIdentifier);
		}
 		return list;
	}

	public boolean isDataProfilingEnabled() {
		return isDataProfilingEnabled;
	}

	public void setDataProfilingEnabled(boolean isDataProfilingEnabled) {
		this.isDataProfilingEnabled = isDataProfilingEnabled;
	}

	public long getProfilingRowLimit() {
		return profilingRowLimit;
	}
	public void setProfilingRowLimit(long rowLimit) {
		this.profilingRowLimit = rowLimit;
	}
	public boolean isDataSamplingEnabled() {
		return isDataSamplingEnabled;
	}
	public void setDataSamplingEnabled(boolean isDataSamplingEnabled) {
		this.isDataSamplingEnabled = isDataSamplingEnabled;
	}
	public long getSamplingRowLimit() {
		return samplingRowLimit;
	}
	public void setSamplingRowLimit(long rowLimit) {
		this.samplingRowLimit = rowLimit;
	}
	public boolean isOperationalMetadataEnabled() {
		return isOperationalMetadataEnabled;
	}
	public void setOperationalMetadataEnabled(boolean isOperationalMetadataEnabled) {
		this.isOperationalMetadataEnabled = isOperationalMetadataEnabled;
	}
	
	/**
	 * Returns the live list, so changes to it change what getOptions writes.
	 */
	public List<DataQualityObjectId> getObjectIds() {
		return objectIds;
	}
	public void setObjectIds(List<DataQualityObjectId> objectIds) {
		// Stores the given list itself, and later valueOf calls add to that same list.
		this.objectIds = objectIds;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("Operational metadata enabled: ").append(isOperationalMetadataEnabled).append('\n');
		buffer.append("Data Sampling enabled: ").append(isDataSamplingEnabled).append('\n');
		// Row limits are printed only for enabled features; the objects follow after their count,
		// one per indented line.
		if (isDataSamplingEnabled) {
			buffer.append("Data Sampling rows: ").append(samplingRowLimit).append('\n');
		}
		buffer.append("Data Profiling enabled: ").append(isDataProfilingEnabled).append('\n');
		if (isDataProfilingEnabled) {
			buffer.append("Data Profiling rows: ").append(profilingRowLimit).append('\n');
		}
		buffer.append("Data Profiling Objects (" + objectIds.size() + "): ").append('\n');
		for (DataQualityObjectId obj : objectIds) {
			buffer.append("     ").append(obj.toString()).append('\n');
		}
		return buffer.toString();
	}

	private static boolean getBooleanValue(String value) {
		// Only the exact lowercase "true" gives true; "TRUE", "yes" and null all give false.
		return "true".equals(value);
	}

	private static long getLongValue(String value) {
		// Null, empty or non-numeric text gives 0, e.g. "500" gives 500 and "5k" gives 0; text
		// beyond the long range also fails to parse and gives 0.
		if (value != null && !value.isEmpty()) {
			try {
				return Long.valueOf(value);
			} catch (NumberFormatException ignore) {
				// don't care for now just return 0
			}
		}
		return 0;
	}

	private static String getStringValue(boolean bool) {
		// Writes the lowercase form that getBooleanValue accepts, so flags survive a round trip.
		return bool ? "true" : "false";
	}

}
