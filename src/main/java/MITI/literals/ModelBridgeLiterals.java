/*
 * Holds the English text of each MBCM message and option as a TextLiteral constant, sorted by
 * name. A {0} or {1} in a text marks where the first or second argument of the message goes. The
 * MBCM messages of the same names are logged by MavenLibrary.fetch, with the URL or repository
 * address first and the error text second.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * The English texts of the MBCM messages and options.
 */
public class ModelBridgeLiterals extends TextLiteralCollection {
    public static final TextLiteral BOOLEAN_ENUM_VALUE_FALSE = new TextLiteral("False");
    public static final TextLiteral BOOLEAN_ENUM_VALUE_TRUE = new TextLiteral("True");
    public static final TextLiteral BRIDGE_UNEXPECTED_ERROR = new TextLiteral("Bridge unexpected error");
    public static final TextLiteral COULD_NOT_LOAD_JAVA_CLASS = new TextLiteral("Could not load java class");
    public static final TextLiteral DBG_LOADING_JAVA_BRIDGE_CLASS = new TextLiteral("Loading java bridge class");
    public static final TextLiteral EMPTY_MIMB_RESPONSE = new TextLiteral("Empty mimb response");
    public static final TextLiteral EMPTY_MIMB_RESPONSE_WITH_STDOUT = new TextLiteral("Empty mimb response with stdout");
    public static final TextLiteral ENVIRONMENT_VARIABLE = new TextLiteral("Environment variable");
    public static final TextLiteral ERR_BAD_PID = new TextLiteral("Bad pid");
    public static final TextLiteral ERR_CANNOT_PARSE_CONFIG_FILE = new TextLiteral("Cannot parse config file");
    public static final TextLiteral ERR_CANNOT_READ_CONFIG_FILE = new TextLiteral("Cannot read config file");
    public static final TextLiteral ERR_IMPORT_ERROR = new TextLiteral("Import error");
    /**
     * ERR_MIMB_EXE, ERR_MIMB_OOM and ERR_MIMB_SIGTERM tell apart how a bridge process ended; only
     * the exit code text takes an argument, with the code in {0}.
     */
    public static final TextLiteral ERR_MIMB_EXE = new TextLiteral("The bridge process ended with the exit code {0}");
    public static final TextLiteral ERR_MIMB_OOM = new TextLiteral("The bridge process ran out of memory");
    public static final TextLiteral ERR_MIMB_SIGTERM = new TextLiteral("The bridge process was terminated");
    /**
     * Unlike MISSING_REQUIRED_OPTION below, this text has no mark, so it cannot name the
     * parameter.
     */
    public static final TextLiteral ERR_MISSING_REQUIRED_PARAMETER = new TextLiteral("Missing required parameter");
    public static final TextLiteral ERR_OOM_HPROF = new TextLiteral("Oom hprof");
    public static final TextLiteral ERR_VALIDATION_ERROR = new TextLiteral("Validation error");
    public static final TextLiteral ERR_WRONG_MIMB_HOME_DIR = new TextLiteral("Wrong mimb home dir");
    public static final TextLiteral ETL_POST_PROCESSOR_OPTION_PPPD = new TextLiteral("Etl post processor option pppd");
    public static final TextLiteral ICU_CANNNOT_CREATE_CONVERTER = new TextLiteral("Icu cannnot create converter");
    public static final TextLiteral ICU_CONVERSION_ERROR = new TextLiteral("Icu conversion error");
    public static final TextLiteral ICU_EQUIVALENT_CONVERTERS = new TextLiteral("Icu equivalent converters");
    public static final TextLiteral INVALID_BRIDGE_OPTION_ENUM_VALUE = new TextLiteral("Invalid bridge option enum value");
    public static final TextLiteral INVALID_PARAM_FORMAT = new TextLiteral("Invalid param format");
    public static final TextLiteral MEMORY_USAGE_REPORT = new TextLiteral("Memory usage report");
    public static final TextLiteral MIMB_COMMAND = new TextLiteral("Mimb command");
    public static final TextLiteral MINIMUM_JAVA_VERSION_ERROR = new TextLiteral("Minimum java version error");
    public static final TextLiteral MIR_EXCEPTION_IN_JAVA_BRIDGE = new TextLiteral("Mir exception in java bridge");
    /**
     * The option's name goes in {0}, as in "The required option X is missing".
     */
    public static final TextLiteral MISSING_REQUIRED_OPTION = new TextLiteral("The required option {0} is missing");
    public static final TextLiteral MODEL_BRIDGE_CANNOT_FIND_ENTRY_POINT = new TextLiteral("Model bridge cannot find entry point");
    public static final TextLiteral MODEL_BRIDGE_CANNOT_LOAD_DLL = new TextLiteral("Model bridge cannot load dll");
    public static final TextLiteral MODEL_BRIDGE_CANNOT_OPEN_CONFIGURATION_FILE = new TextLiteral("Model bridge cannot open configuration file");
    public static final TextLiteral MODEL_BRIDGE_CONFIGURATION_FILE_INVALID = new TextLiteral("Model bridge configuration file invalid");
    public static final TextLiteral MODEL_BRIDGE_NO_ERROR = new TextLiteral("Model bridge no error");
    /**
     * MavenLibrary.fetch logs the message of this name before each download. {0} holds the full
     * URL, which is the repository address followed by the file's path in the repository.
     */
    public static final TextLiteral MSG_MAVEN_DOWNLOADING_FILE = new TextLiteral("Downloading {0}");
    /**
     * Logged when the connection or copy fails with an IOException other than an unknown host or a
     * refused connection. {0} is the URL and {1} the exception's toString, which starts with its
     * class name.
     */
    public static final TextLiteral MSG_MAVEN_DOWNLOADING_FILE_ERROR = new TextLiteral("Error downloading {0}: {1}");
    /**
     * Logged for an unknown host or a refused connection, and for a path that makes a malformed
     * URL. {0} is the repository address, not the file URL. {1} is the exception's toString or,
     * for the malformed URL, its message alone.
     */
    public static final TextLiteral MSG_MAVEN_REPOSITORY_ACCESS_ERROR = new TextLiteral("Cannot access the Maven repository {0}: {1}");
    public static final TextLiteral MSG_STARTING_JVM = new TextLiteral("Starting jvm");
    public static final TextLiteral PARAM_DESCR_B = new TextLiteral("Param descr b");
    public static final TextLiteral PARAM_DESCR_C = new TextLiteral("Param descr c");
    public static final TextLiteral PARAM_DESCR_F = new TextLiteral("Param descr f");
    public static final TextLiteral PARAM_DESCR_O = new TextLiteral("Param descr o");
    public static final TextLiteral PARAM_DESCR_R = new TextLiteral("Param descr r");
    public static final TextLiteral PARAM_DESCR_RC = new TextLiteral("Param descr rc");
    public static final TextLiteral PARAM_DESCR_V = new TextLiteral("Param descr v");
    public static final TextLiteral PARAM_DESCR_X = new TextLiteral("Param descr x");
    public static final TextLiteral PRE_SCRIPT_OPTION = new TextLiteral("Pre script option");
    /**
     * SCRIPT_ERROR and SCRIPT_EXIT_CODE differ in what they carry: the first has a text in {0},
     * the second has the script in {0} and its exit code in {1}.
     */
    public static final TextLiteral SCRIPT_ERROR = new TextLiteral("Script error: {0}");
    public static final TextLiteral SCRIPT_EXIT_CODE = new TextLiteral("The script {0} ended with the exit code {1}");
    public static final TextLiteral SCRIPT_FAILED = new TextLiteral("The script failed");
    /**
     * The whole text is its one argument, so a message logged with it shows another text
     * unchanged; for example, "Done" stays "Done".
     */
    public static final TextLiteral SCRIPT_MESSAGE = new TextLiteral("{0}");
    public static final TextLiteral SCRIPT_NOT_FOUND = new TextLiteral("Script not found: {0}");
    public static final TextLiteral STARTING_SCRIPT = new TextLiteral("Starting the script {0}");
    public static final TextLiteral TITLE1 = new TextLiteral("Title1");
    public static final TextLiteral TITLE2 = new TextLiteral("Title2");
    public static final TextLiteral UNSUPPORTED_BRIDGE_OPERATION = new TextLiteral("Unsupported bridge operation");
    public static final TextLiteral UNSUPPORTED_DATE_FORMAT = new TextLiteral("Unsupported date format");
    /**
     * The refused extension goes in {0}.
     */
    public static final TextLiteral UNSUPPORTED_SCRIPT_EXTENSION = new TextLiteral("Unsupported script extension: {0}");
    /**
     * The scripts folder of a setup is conf/scripts under its home folder, as
     * MIRSetup.getScriptDir builds it.
     */
    public static final TextLiteral UNSUPPORTED_SCRIPT_PATH = new TextLiteral("A script must lie in the scripts folder");
}
