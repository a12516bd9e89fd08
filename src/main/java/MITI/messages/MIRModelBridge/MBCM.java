/*
 * Gathers the fixed texts, the True/False option choices and the coded messages for the model
 * bridge into static constants built once when the class is initialized. Text literals are
 * references taken straight from ModelBridgeLiterals. The two boolean values are wrapped as
 * BridgeEnumerationLiteral objects and then grouped into one BridgeOptionEnumerationLiteral. Each
 * message literal pairs a code string, its text from ModelBridgeLiterals and a MessageLevel. There
 * is no mutable state and no method beyond prefix(), so callers only read the fields, and the one
 * ordering rule is the textual initialization order of the static fields.
 */
package MITI.messages.MIRModelBridge;

import MITI.literals.ModelBridgeLiterals;
import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;
import MITI.util.text.TextLiteralCollection.TextLiteral;

/**
 * Literal Directory for MIRModelBridge.MBCM
 */
public class MBCM {
	/** The prefix all the literals are housed under */
	private static final String PREFIX = "ModelBridge";

	/**
	 * Returns the fixed group name, which matches the ModelBridgeLiterals class that supplies the
	 * texts, not the MBCM part that starts every message code below.
	 */
	public static String prefix() {
		return PREFIX;
	}

	/** Text Literals */
	public static final TextLiteral TITLE1 = ModelBridgeLiterals.TITLE1;
	/**
	 * TITLE1 above and the entries through PRE_SCRIPT_OPTION store the very same TextLiteral
	 * references held in ModelBridgeLiterals, so no new text objects are made and any change there
	 * shows through here.
	 */
	public static final TextLiteral TITLE2 = ModelBridgeLiterals.TITLE2;
	public static final TextLiteral PARAM_DESCR_C = ModelBridgeLiterals.PARAM_DESCR_C;
	public static final TextLiteral PARAM_DESCR_V = ModelBridgeLiterals.PARAM_DESCR_V;
	public static final TextLiteral PARAM_DESCR_RC = ModelBridgeLiterals.PARAM_DESCR_RC;
	public static final TextLiteral PARAM_DESCR_O = ModelBridgeLiterals.PARAM_DESCR_O;
	public static final TextLiteral PARAM_DESCR_R = ModelBridgeLiterals.PARAM_DESCR_R;
	public static final TextLiteral PARAM_DESCR_F = ModelBridgeLiterals.PARAM_DESCR_F;
	public static final TextLiteral PARAM_DESCR_B = ModelBridgeLiterals.PARAM_DESCR_B;
	public static final TextLiteral PARAM_DESCR_X = ModelBridgeLiterals.PARAM_DESCR_X;
	public static final TextLiteral ETL_POST_PROCESSOR_OPTION_PPPD = ModelBridgeLiterals.ETL_POST_PROCESSOR_OPTION_PPPD;
	public static final TextLiteral PRE_SCRIPT_OPTION = ModelBridgeLiterals.PRE_SCRIPT_OPTION;

	/** Boolean Values */
	public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_FALSE = new BridgeEnumerationLiteral(
		"False",
		ModelBridgeLiterals.BOOLEAN_ENUM_VALUE_FALSE);
	/**
	 * Static fields initialize in textual order, so both boolean values must stay declared above
	 * BOOLEAN_ENUM; if they were moved below it, the array would be built from null references.
	 * The array lists False before True.
	 */
	public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_TRUE = new BridgeEnumerationLiteral(
		"True",
		ModelBridgeLiterals.BOOLEAN_ENUM_VALUE_TRUE);

	/** Boolean Parameter Enumerations */
	public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM = new BridgeOptionEnumerationLiteral(
		new BridgeEnumerationLiteral[] { BOOLEAN_ENUM_VALUE_FALSE, BOOLEAN_ENUM_VALUE_TRUE });

	/** Message Literals */
	public static final MessageLiteral MISSING_REQUIRED_OPTION = new MessageLiteral(
		"MBCM_E0001",
		ModelBridgeLiterals.MISSING_REQUIRED_OPTION,
		MessageLevel.ERROR);
	/**
	 * Each message code joins MBCM, a letter that agrees with the level passed last (E for ERROR
	 * here) and a four-digit number; for example, MBCM_E0002 pairs with MessageLevel.ERROR.
	 */
	public static final MessageLiteral EMPTY_MIMB_RESPONSE = new MessageLiteral(
		"MBCM_E0002",
		ModelBridgeLiterals.EMPTY_MIMB_RESPONSE,
		MessageLevel.ERROR);
	/**
	 * F marks FATAL codes, as in MBCM_F0003, and the same rule holds for the other FATAL entries
	 * further down.
	 */
	public static final MessageLiteral MINIMUM_JAVA_VERSION_ERROR = new MessageLiteral(
		"MBCM_F0003",
		ModelBridgeLiterals.MINIMUM_JAVA_VERSION_ERROR,
		MessageLevel.FATAL);
	public static final MessageLiteral MODEL_BRIDGE_NO_ERROR = new MessageLiteral(
		"MBCM_I0007",
		ModelBridgeLiterals.MODEL_BRIDGE_NO_ERROR,
		MessageLevel.INFO);
	public static final MessageLiteral MODEL_BRIDGE_CANNOT_LOAD_DLL = new MessageLiteral(
		"MBCM_E0008",
		ModelBridgeLiterals.MODEL_BRIDGE_CANNOT_LOAD_DLL,
		MessageLevel.ERROR);
	public static final MessageLiteral MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT = new MessageLiteral(
		"MBCM_E0009",
		ModelBridgeLiterals.MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT,
		MessageLevel.ERROR);
	public static final MessageLiteral MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE = new MessageLiteral(
		"MBCM_E0010",
		ModelBridgeLiterals.MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE,
		MessageLevel.ERROR);
	public static final MessageLiteral MODEL_BRIDGE_CONFIGURATION_FILE_INVALID = new MessageLiteral(
		"MBCM_E0011",
		ModelBridgeLiterals.MODEL_BRIDGE_CONFIGURATION_FILE_INVALID,
		MessageLevel.ERROR);
	public static final MessageLiteral BRIDGE_UNEXPECTED_ERROR = new MessageLiteral(
		"MBCM_E0015",
		ModelBridgeLiterals.BRIDGE_UNEXPECTED_ERROR,
		MessageLevel.ERROR);
	public static final MessageLiteral ICU_CANNNOT_CREATE_CONVERTER = new MessageLiteral(
		"MBCM_E0016",
		ModelBridgeLiterals.ICU_CANNNOT_CREATE_CONVERTER,
		MessageLevel.ERROR);
	public static final MessageLiteral ICU_EQUIVALENT_CONVERTERS = new MessageLiteral(
		"MBCM_E0017",
		ModelBridgeLiterals.ICU_EQUIVALENT_CONVERTERS,
		MessageLevel.ERROR);
	public static final MessageLiteral ICU_CONVERSION_ERROR = new MessageLiteral(
		"MBCM_E0018",
		ModelBridgeLiterals.ICU_CONVERSION_ERROR,
		MessageLevel.ERROR);
	/**
	 * D marks DEBUG codes, as in MBCM_D0020; ENVIRONMENT_VARIABLE and
	 * DBG_LOADING_JAVA_BRIDGE_CLASS follow the same rule.
	 */
	public static final MessageLiteral MIMB_COMMAND = new MessageLiteral(
		"MBCM_D0020",
		ModelBridgeLiterals.MIMB_COMMAND,
		MessageLevel.DEBUG);
	public static final MessageLiteral ENVIRONMENT_VARIABLE = new MessageLiteral(
		"MBCM_D0026",
		ModelBridgeLiterals.ENVIRONMENT_VARIABLE,
		MessageLevel.DEBUG);
	/**
	 * Has its own code, MBCM_E0027, apart from EMPTY_MIMB_RESPONSE at MBCM_E0002, so the two can
	 * be told apart by code even though both are ERROR level.
	 */
	public static final MessageLiteral EMPTY_MIMB_RESPONSE_WITH_STDOUT = new MessageLiteral(
		"MBCM_E0027",
		ModelBridgeLiterals.EMPTY_MIMB_RESPONSE_WITH_STDOUT,
		MessageLevel.ERROR);
	public static final MessageLiteral COULD_NOT_LOAD_JAVA_CLASS = new MessageLiteral(
		"MBCM_F0028",
		ModelBridgeLiterals.COULD_NOT_LOAD_JAVA_CLASS,
		MessageLevel.FATAL);
	public static final MessageLiteral MIR_EXCEPTION_IN_JAVA_BRIDGE = new MessageLiteral(
		"MBCM_F0029",
		ModelBridgeLiterals.MIR_EXCEPTION_IN_JAVA_BRIDGE,
		MessageLevel.FATAL);
	public static final MessageLiteral INVALID_BRIDGE_OPTION_ENUM_VALUE = new MessageLiteral(
		"MBCM_E0030",
		ModelBridgeLiterals.INVALID_BRIDGE_OPTION_ENUM_VALUE,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_WRONG_MIMB_HOME_DIR = new MessageLiteral(
		"MBCM_E0031",
		ModelBridgeLiterals.ERR_WRONG_MIMB_HOME_DIR,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_CANNOT_READ_CONFIG_FILE = new MessageLiteral(
		"MBCM_E0032",
		ModelBridgeLiterals.ERR_CANNOT_READ_CONFIG_FILE,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_CANNOT_PARSE_CONFIG_FILE = new MessageLiteral(
		"MBCM_E0033",
		ModelBridgeLiterals.ERR_CANNOT_PARSE_CONFIG_FILE,
		MessageLevel.ERROR);
	public static final MessageLiteral UNSUPPORTED_DATE_FORMAT = new MessageLiteral(
		"MBCM_E0034",
		ModelBridgeLiterals.UNSUPPORTED_DATE_FORMAT,
		MessageLevel.ERROR);
	/**
	 * This FATAL entry sits among ERROR codes. The level comes only from the third argument, and
	 * the F in MBCM_F0035 agrees with it.
	 */
	public static final MessageLiteral UNSUPPORTED_BRIDGE_OPERATION = new MessageLiteral(
		"MBCM_F0035",
		ModelBridgeLiterals.UNSUPPORTED_BRIDGE_OPERATION,
		MessageLevel.FATAL);
	public static final MessageLiteral MSG_STARTING_JVM = new MessageLiteral(
		"MBCM_I0036",
		ModelBridgeLiterals.MSG_STARTING_JVM,
		MessageLevel.INFO);
	public static final MessageLiteral INVALID_PARAM_FORMAT = new MessageLiteral(
		"MBCM_E0041",
		ModelBridgeLiterals.INVALID_PARAM_FORMAT,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_MISSING_REQUIRED_PARAMETER = new MessageLiteral(
		"MBCM_E0043",
		ModelBridgeLiterals.ERR_MISSING_REQUIRED_PARAMETER,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_VALIDATION_ERROR = new MessageLiteral(
		"MBCM_E0044",
		ModelBridgeLiterals.ERR_VALIDATION_ERROR,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_IMPORT_ERROR = new MessageLiteral(
		"MBCM_E0045",
		ModelBridgeLiterals.ERR_IMPORT_ERROR,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_BAD_PID = new MessageLiteral(
		"MBCM_E0046",
		ModelBridgeLiterals.ERR_BAD_PID,
		MessageLevel.ERROR);
	public static final MessageLiteral DBG_LOADING_JAVA_BRIDGE_CLASS = new MessageLiteral(
		"MBCM_D0047",
		ModelBridgeLiterals.DBG_LOADING_JAVA_BRIDGE_CLASS,
		MessageLevel.DEBUG);
	public static final MessageLiteral ERR_MIMB_EXE = new MessageLiteral(
		"MBCM_E0048",
		ModelBridgeLiterals.ERR_MIMB_EXE,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_MIMB_SIGTERM = new MessageLiteral(
		"MBCM_E0049",
		ModelBridgeLiterals.ERR_MIMB_SIGTERM,
		MessageLevel.ERROR);
	/**
	 * S marks STATUS codes, used here and in STARTING_SCRIPT at MBCM_S0053.
	 */
	public static final MessageLiteral MSG_MAVEN_DOWNLOADING_FILE = new MessageLiteral(
		"MBCM_S0050",
		ModelBridgeLiterals.MSG_MAVEN_DOWNLOADING_FILE,
		MessageLevel.STATUS);
	public static final MessageLiteral MSG_MAVEN_DOWNLOADING_FILE_ERROR = new MessageLiteral(
		"MBCM_E0051",
		ModelBridgeLiterals.MSG_MAVEN_DOWNLOADING_FILE_ERROR,
		MessageLevel.ERROR);
	public static final MessageLiteral MSG_MAVEN_REPOSITORY_ACCESS_ERROR = new MessageLiteral(
		"MBCM_E0052",
		ModelBridgeLiterals.MSG_MAVEN_REPOSITORY_ACCESS_ERROR,
		MessageLevel.ERROR);
	public static final MessageLiteral STARTING_SCRIPT = new MessageLiteral(
		"MBCM_S0053",
		ModelBridgeLiterals.STARTING_SCRIPT,
		MessageLevel.STATUS);
	/**
	 * Level ERROR with code E0054, while the neighbouring SCRIPT_MESSAGE and SCRIPT_ERROR use INFO
	 * and WARNING; in each case the letter again follows the level.
	 */
	public static final MessageLiteral SCRIPT_EXIT_CODE = new MessageLiteral(
		"MBCM_E0054",
		ModelBridgeLiterals.SCRIPT_EXIT_CODE,
		MessageLevel.ERROR);
	public static final MessageLiteral SCRIPT_MESSAGE = new MessageLiteral(
		"MBCM_I0055",
		ModelBridgeLiterals.SCRIPT_MESSAGE,
		MessageLevel.INFO);
	/**
	 * W marks WARNING codes, as in MBCM_W0056, the only WARNING entry in this class.
	 */
	public static final MessageLiteral SCRIPT_ERROR = new MessageLiteral(
		"MBCM_W0056",
		ModelBridgeLiterals.SCRIPT_ERROR,
		MessageLevel.WARNING);
	public static final MessageLiteral SCRIPT_FAILED = new MessageLiteral(
		"MBCM_E0057",
		ModelBridgeLiterals.SCRIPT_FAILED,
		MessageLevel.ERROR);
	public static final MessageLiteral UNSUPPORTED_SCRIPT_EXTENSION = new MessageLiteral(
		"MBCM_E0058",
		ModelBridgeLiterals.UNSUPPORTED_SCRIPT_EXTENSION,
		MessageLevel.ERROR);
	public static final MessageLiteral UNSUPPORTED_SCRIPT_PATH = new MessageLiteral(
		"MBCM_E0059",
		ModelBridgeLiterals.UNSUPPORTED_SCRIPT_PATH,
		MessageLevel.ERROR);
	public static final MessageLiteral SCRIPT_NOT_FOUND = new MessageLiteral(
		"MBCM_E0060",
		ModelBridgeLiterals.SCRIPT_NOT_FOUND,
		MessageLevel.ERROR);
	public static final MessageLiteral ERR_MIMB_OOM = new MessageLiteral(
		"MBCM_E0061",
		ModelBridgeLiterals.ERR_MIMB_OOM,
		MessageLevel.ERROR);
	public static final MessageLiteral MEMORY_USAGE_REPORT = new MessageLiteral(
		"MBCM_I0061",
		ModelBridgeLiterals.MEMORY_USAGE_REPORT,
		MessageLevel.INFO);
	/**
	 * Last and highest code, MBCM_E0062, an ERROR like most entries here.
	 */
	public static final MessageLiteral ERR_OOM_HPROF = new MessageLiteral(
		"MBCM_E0062",
		ModelBridgeLiterals.ERR_OOM_HPROF,
		MessageLevel.ERROR);
}
