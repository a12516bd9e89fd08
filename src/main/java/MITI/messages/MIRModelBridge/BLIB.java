/*
 * Defines the bridge library's shared set of constants as public static final fields, each built
 * once when the class is first initialized. It holds three kinds of value: boolean and
 * character-encoding choices, bridge option definitions, and coded log messages. Each value object
 * pairs a fixed key or code with display text read from BridgeLibLiterals, so the wording lives in
 * one place and these fields carry the identity. Enumeration literals are built first and then
 * gathered into BridgeOptionEnumerationLiteral groups. Option definitions can point to such a
 * group for their allowed values and a default. Callers read the fields directly, since the class
 * keeps no instance state.
 */
package MITI.messages.MIRModelBridge;

import MITI.literals.BridgeLibLiterals;
import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;

/**
 * Static fields are initialized in the order they appear, and Java rejects a simple-name reference
 * to a field declared further down. For that reason each group, such as BOOLEAN_ENUM with its two
 * entries or BP_ENCODING_ENUM with its twenty-five, must stay below every literal it lists. The
 * array order inside a group is the order its choices are held in, so the encoding group keeps the
 * same sequence as the declarations above it. Message codes take the form BLIB_ plus a letter and
 * a four-digit number, for example BLIB_W0005 at WARNING. In most entries the letter matches the
 * level, and the numbers shown are distinct and rise down the file.
 */
public class BLIB {
    /**
     * This string is separate from the BLIB_ text at the start of the message codes below.
     * Changing one therefore leaves the other untouched, and anything that matches codes by their
     * start is unaffected by this value.
     */
    private static final String PREFIX = "BridgeLib";

    /**
     * Gives other code the library's name without exposing the private field. It is static and
     * reads only a constant, so it can be called at any time, including before any of the literals
     * below are used. Every call returns the same non-null string and has no side effects.
     */
    public static String prefix() {
        // The private constant is read here inside this class. Callers therefore get the current
        // value at run time rather than a copy fixed into their own compiled code, and a change to
        // PREFIX reaches them once this class is rebuilt.
        return PREFIX;
    }
    
    //$PredefinedEnumeration(bp_boolean_enum, "False")
    public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_FALSE = new BridgeEnumerationLiteral("False", BridgeLibLiterals.BOOLEAN_ENUM_VALUE_FALSE);
    //$PredefinedEnumeration(bp_boolean_enum, "True")
    public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_TRUE = new BridgeEnumerationLiteral("True", BridgeLibLiterals.BOOLEAN_ENUM_VALUE_TRUE);
    //$PredefinedEnumeration(MBCM, "BOOLEAN_ENUM", "BOOLEAN_ENUM_VALUE_FALSE", "BOOLEAN_ENUM_VALUE_TRUE")
    public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM =
            new BridgeOptionEnumerationLiteral(new BridgeEnumerationLiteral[]{
                    BOOLEAN_ENUM_VALUE_FALSE,
                    BOOLEAN_ENUM_VALUE_TRUE});
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-2", "Central and eastern European (ISO 8859-2)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__ISO_8859_2_ = new BridgeEnumerationLiteral("iso-8859-2", BridgeLibLiterals.BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__ISO_8859_2_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1250", "Central and Eastern European (Windows-1250)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__WINDOWS_1250_ = new BridgeEnumerationLiteral("windows-1250", BridgeLibLiterals.BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__WINDOWS_1250_);
    //$PredefinedEnumeration(bp_encoding_type, "", "big5", "Chinese traditional (Big5)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CHINESE_TRADITIONAL__BIG5_ = new BridgeEnumerationLiteral("big5", BridgeLibLiterals.BP_ENCODING_ENUM_CHINESE_TRADITIONAL__BIG5_);
    //$PredefinedEnumeration(bp_encoding_type, "", "GB18030", "Chinese simplified (GB18030)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_18030_ = new BridgeEnumerationLiteral("GB18030", BridgeLibLiterals.BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_18030_);
    //$PredefinedEnumeration(bp_encoding_type, "", "GB2312", "Chinese simplified (GB2312)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_2312_ = new BridgeEnumerationLiteral("GB2312", BridgeLibLiterals.BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_2312_);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-5", "Cyrillic (ISO 8859-5)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CYRILLIC__ISO_8859_5_ = new BridgeEnumerationLiteral("iso-8859-5", BridgeLibLiterals.BP_ENCODING_ENUM_CYRILLIC__ISO_8859_5_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1251", "Cyrillic (Windows-1251)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_CYRILLIC__WINDOWS_1251_ = new BridgeEnumerationLiteral("windows-1251", BridgeLibLiterals.BP_ENCODING_ENUM_CYRILLIC__WINDOWS_1251_);
    //$PredefinedEnumeration(bp_encoding_type, "", "ibm-850", "DOS")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_DOS = new BridgeEnumerationLiteral("ibm-850", BridgeLibLiterals.BP_ENCODING_ENUM_DOS);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-7", "Greek (ISO 8859-7)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_GREEK__ISO_8859_7_ = new BridgeEnumerationLiteral("iso-8859-7", BridgeLibLiterals.BP_ENCODING_ENUM_GREEK__ISO_8859_7_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1253", "Greek (Windows-1253)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_GREEK__WINDOWS_1253_ = new BridgeEnumerationLiteral("windows-1253", BridgeLibLiterals.BP_ENCODING_ENUM_GREEK__WINDOWS_1253_);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-8", "Hebrew (ISO 8859-8)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_HEBREW__ISO_8859_8_ = new BridgeEnumerationLiteral("iso-8859-8", BridgeLibLiterals.BP_ENCODING_ENUM_HEBREW__ISO_8859_8_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1255", "Hebrew (Windows-1255)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_HEBREW__WINDOWS_1255_ = new BridgeEnumerationLiteral("windows-1255", BridgeLibLiterals.BP_ENCODING_ENUM_HEBREW__WINDOWS_1255_);
    //$PredefinedEnumeration(bp_encoding_type, "", "shift_jis", "Japanese")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_JAPANESE = new BridgeEnumerationLiteral("shift_jis", BridgeLibLiterals.BP_ENCODING_ENUM_JAPANESE);
    //$PredefinedEnumeration(bp_encoding_type, "", "ks_c_5601-1987", "Korean")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_KOREAN = new BridgeEnumerationLiteral("ks_c_5601-1987", BridgeLibLiterals.BP_ENCODING_ENUM_KOREAN);
    //$PredefinedEnumeration(bp_encoding_type, "", "TIS620", "Thai (TIS 620)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_THAI__TIS_620_ = new BridgeEnumerationLiteral("TIS620", BridgeLibLiterals.BP_ENCODING_ENUM_THAI__TIS_620_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-874", "Thai (Windows-874)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_THAI__WINDOWS_874_ = new BridgeEnumerationLiteral("windows-874", BridgeLibLiterals.BP_ENCODING_ENUM_THAI__WINDOWS_874_);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-9", "Turkish (ISO 8859-9)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_TURKISH__ISO_8859_9_ = new BridgeEnumerationLiteral("iso-8859-9", BridgeLibLiterals.BP_ENCODING_ENUM_TURKISH__ISO_8859_9_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1254", "Turkish (Windows-1254)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_TURKISH__WINDOWS_1254_ = new BridgeEnumerationLiteral("windows-1254", BridgeLibLiterals.BP_ENCODING_ENUM_TURKISH__WINDOWS_1254_);
    //$PredefinedEnumeration(bp_encoding_type, "", "utf-8", "UTF-8")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_UTF_8 = new BridgeEnumerationLiteral("utf-8", BridgeLibLiterals.BP_ENCODING_ENUM_UTF_8);
    //$PredefinedEnumeration(bp_encoding_type, "", "utf-16", "UTF-16")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_UTF_16 = new BridgeEnumerationLiteral("utf-16", BridgeLibLiterals.BP_ENCODING_ENUM_UTF_16);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-1", "Western European (ISO 8859-1)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_1_ = new BridgeEnumerationLiteral("iso-8859-1", BridgeLibLiterals.BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_1_);
    //$PredefinedEnumeration(bp_encoding_type, "", "iso-8859-15", "Western European (ISO 8859-15)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_15_ = new BridgeEnumerationLiteral("iso-8859-15", BridgeLibLiterals.BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_15_);
    //$PredefinedEnumeration(bp_encoding_type, "", "windows-1252", "Western European (Windows-1252)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_WESTERN_EUROPEAN__WINDOWS_1252_ = new BridgeEnumerationLiteral("windows-1252", BridgeLibLiterals.BP_ENCODING_ENUM_WESTERN_EUROPEAN__WINDOWS_1252_);
    //$PredefinedEnumeration(bp_encoding_type, "", "", "(Local encoding)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_LOCALE_ENCODING = new BridgeEnumerationLiteral("", BridgeLibLiterals.BP_ENCODING_ENUM_LOCALE_ENCODING);
    //$PredefinedEnumeration(bp_encoding_type, "", "unknown", "(no encoding conversion)")
    public static final BridgeEnumerationLiteral BP_ENCODING_ENUM_NO_ENCODING_CONVERSION = new BridgeEnumerationLiteral("unknown", BridgeLibLiterals.BP_ENCODING_ENUM_NO_ENCODING_CONVERSION);
    //$PredefinedEnumeration(bp_encoding_type, "BP_ENCODING_ENUM", "BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__ISO_8859_2_", "BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__WINDOWS_1250_", "BP_ENCODING_ENUM_CHINESE_TRADITIONAL__BIG5_", "BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_18030_", "BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_2312_", "BP_ENCODING_ENUM_CYRILLIC__ISO_8859_5_", "BP_ENCODING_ENUM_CYRILLIC__WINDOWS_1251_", "BP_ENCODING_ENUM_DOS", "BP_ENCODING_ENUM_GREEK__ISO_8859_7_", "BP_ENCODING_ENUM_GREEK__WINDOWS_1253_", "BP_ENCODING_ENUM_HEBREW__ISO_8859_8_", "BP_ENCODING_ENUM_HEBREW__WINDOWS_1255_", "BP_ENCODING_ENUM_JAPANESE", "BP_ENCODING_ENUM_KOREAN", "BP_ENCODING_ENUM_THAI__TIS_620_", "BP_ENCODING_ENUM_THAI__WINDOWS_874_", "BP_ENCODING_ENUM_TURKISH__ISO_8859_9_", "BP_ENCODING_ENUM_TURKISH__WINDOWS_1254_", "BP_ENCODING_ENUM_UTF_8", "BP_ENCODING_ENUM_UTF_16", "BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_1_", "BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_15_", "BP_ENCODING_ENUM_WESTERN_EUROPEAN__WINDOWS_1252_", "BP_ENCODING_ENUM_LOCALE_ENCODING", "BP_ENCODING_ENUM_NO_ENCODING_CONVERSION")
	public static final BridgeOptionEnumerationLiteral BP_ENCODING_ENUM =
            new BridgeOptionEnumerationLiteral(new BridgeEnumerationLiteral[]{
                    BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__ISO_8859_2_,
                    BP_ENCODING_ENUM_CENTRAL_AND_EASTERN_EUROPEAN__WINDOWS_1250_,
                    BP_ENCODING_ENUM_CHINESE_TRADITIONAL__BIG5_,
                    BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_18030_,
                    BP_ENCODING_ENUM_CHINESE_SIMPLIFIED__GB_2312_,
                    BP_ENCODING_ENUM_CYRILLIC__ISO_8859_5_,
                    BP_ENCODING_ENUM_CYRILLIC__WINDOWS_1251_,
                    BP_ENCODING_ENUM_DOS,
                    BP_ENCODING_ENUM_GREEK__ISO_8859_7_,
                    BP_ENCODING_ENUM_GREEK__WINDOWS_1253_,
                    BP_ENCODING_ENUM_HEBREW__ISO_8859_8_,
                    BP_ENCODING_ENUM_HEBREW__WINDOWS_1255_,
                    BP_ENCODING_ENUM_JAPANESE,
                    BP_ENCODING_ENUM_KOREAN,
                    BP_ENCODING_ENUM_THAI__TIS_620_,
                    BP_ENCODING_ENUM_THAI__WINDOWS_874_,
                    BP_ENCODING_ENUM_TURKISH__ISO_8859_9_,
                    BP_ENCODING_ENUM_TURKISH__WINDOWS_1254_,
                    BP_ENCODING_ENUM_UTF_8,
                    BP_ENCODING_ENUM_UTF_16,
                    BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_1_,
                    BP_ENCODING_ENUM_WESTERN_EUROPEAN__ISO_8859_15_,
                    BP_ENCODING_ENUM_WESTERN_EUROPEAN__WINDOWS_1252_,
                    BP_ENCODING_ENUM_LOCALE_ENCODING,
                    BP_ENCODING_ENUM_NO_ENCODING_CONVERSION});
    //$PredefinedProperty(bp_connections_list, "__Connection list", bp_connections_list_desc, BridgeOptionLiteral.BridgeOptionType.STRING)
    public static final BridgeOptionLiteral BP_CONNECTIONS_LIST = new BridgeOptionLiteral("__Connection list", BridgeOptionLiteral.BridgeOptionType.STRING, BridgeLibLiterals.BP_CONNECTIONS_LIST_NAME, BridgeLibLiterals.BP_CONNECTIONS_LIST_DESC, null);
    //$PredefinedProperty(bp_incremental_import, "Incremental import", bp_incremental_import_desc, MBCM.BOOLEAN_ENUM, "True", BridgeOptionLiteral.BridgeOptionType.BOOLEAN)
    public static final BridgeOptionLiteral BP_INCREMENTAL_IMPORT = new BridgeOptionLiteral("Incremental import", BridgeOptionLiteral.BridgeOptionType.BOOLEAN, BridgeLibLiterals.BP_INCREMENTAL_IMPORT_NAME, BridgeLibLiterals.BP_INCREMENTAL_IMPORT_DESC, MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);
    //$PredefinedProperty(bp_worker_threads, "Multiple threads", bp_worker_threads_desc, BridgeOptionLiteral.BridgeOptionType.NUMERIC)
    public static final BridgeOptionLiteral BP_WORKER_THREADS = new BridgeOptionLiteral("Multiple threads", BridgeOptionLiteral.BridgeOptionType.NUMERIC, BridgeLibLiterals.BP_WORKER_THREADS_NAME, BridgeLibLiterals.BP_WORKER_THREADS_DESC, BridgeLibLiterals.BP_WORKER_THREADS_DEFAULT);
    //$PredefinedProperty("bp_java_options", "Java options", bp_java_options_desc, BridgeOptionLiteral.BridgeOptionType.STRING)
    public static final BridgeOptionLiteral BP_JAVA_OPTIONS = new BridgeOptionLiteral("Java options", BridgeOptionLiteral.BridgeOptionType.STRING, BridgeLibLiterals.BP_JAVA_OPTIONS_NAME, BridgeLibLiterals.BP_JAVA_OPTIONS_DESC, BridgeLibLiterals.BP_JAVA_OPTIONS_DEFAULT);    
    //$PredefinedProperty("bp_connection", "Connection", bp_connection_desc, BridgeOptionLiteral.BridgeOptionType.STRING)
    public static final BridgeOptionLiteral BP_CONNECTION = new BridgeOptionLiteral("Connection", BridgeOptionLiteral.BridgeOptionType.STRING, BridgeLibLiterals.BP_CONNECTION_NAME, BridgeLibLiterals.BP_CONNECTION_DESC, BridgeLibLiterals.BP_CONNECTION_DEFAULT);
    //$Lookup(MSG_NEW_SCHEMA_CREATED_FROM_SQL, "BLIB_D0003", BridgeLibLiterals.MSG_NEW_SCHEMA_CREATED_FROM_SQL, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral MSG_NEW_SCHEMA_CREATED_FROM_SQL = new MessageLiteral("BLIB_D0003", BridgeLibLiterals.MSG_NEW_SCHEMA_CREATED_FROM_SQL, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(COM_API_NOT_REGISTERED, "BLIB_E0004", BridgeLibLiterals.COM_API_NOT_REGISTERED, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral COM_API_NOT_REGISTERED = new MessageLiteral("BLIB_E0004", BridgeLibLiterals.COM_API_NOT_REGISTERED, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(WRN_CANNOT_DETECT_SCHEMA_FOR_VIEW, "BLIB_W0005", BridgeLibLiterals.WRN_CANNOT_DETECT_SCHEMA_FOR_VIEW, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_CANNOT_DETECT_SCHEMA_FOR_VIEW = new MessageLiteral("BLIB_W0005", BridgeLibLiterals.WRN_CANNOT_DETECT_SCHEMA_FOR_VIEW, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(MSG_NEW_CLASSIFIER_CREATED_FROM_SQL, "BLIB_D0006", BridgeLibLiterals.MSG_NEW_CLASSIFIER_CREATED_FROM_SQL, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral MSG_NEW_CLASSIFIER_CREATED_FROM_SQL = new MessageLiteral("BLIB_D0006", BridgeLibLiterals.MSG_NEW_CLASSIFIER_CREATED_FROM_SQL, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(WRN_NEW_CLASSIFIER_CREATED_FROM_SQL_RENAMED, "BLIB_W0007", BridgeLibLiterals.WRN_NEW_CLASSIFIER_CREATED_FROM_SQL_RENAMED, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_NEW_CLASSIFIER_CREATED_FROM_SQL_RENAMED = new MessageLiteral("BLIB_W0007", BridgeLibLiterals.WRN_NEW_CLASSIFIER_CREATED_FROM_SQL_RENAMED, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_VIEW_WITH_ASSOCIATION_AND_SQL, "BLIB_W0009", BridgeLibLiterals.WRN_VIEW_WITH_ASSOCIATION_AND_SQL, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_VIEW_WITH_ASSOCIATION_AND_SQL = new MessageLiteral("BLIB_W0009", BridgeLibLiterals.WRN_VIEW_WITH_ASSOCIATION_AND_SQL, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_VIEW_WITHOUT_ASSOCIATION_OR_SQL, "BLIB_W0010", BridgeLibLiterals.WRN_VIEW_WITHOUT_ASSOCIATION_OR_SQL, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_VIEW_WITHOUT_ASSOCIATION_OR_SQL = new MessageLiteral("BLIB_W0010", BridgeLibLiterals.WRN_VIEW_WITHOUT_ASSOCIATION_OR_SQL, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_EXPRESSION_BASED_VIEW_ASSOCIATION, "BLIB_W0011", BridgeLibLiterals.WRN_EXPRESSION_BASED_VIEW_ASSOCIATION, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_EXPRESSION_BASED_VIEW_ASSOCIATION = new MessageLiteral("BLIB_W0011", BridgeLibLiterals.WRN_EXPRESSION_BASED_VIEW_ASSOCIATION, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_FILE_NOT_FOUND, "BLIB_W0012", BridgeLibLiterals.WRN_FILE_NOT_FOUND, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_FILE_NOT_FOUND = new MessageLiteral("BLIB_W0012", BridgeLibLiterals.WRN_FILE_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_FILE_NOT_OPENED, "BLIB_W0013", BridgeLibLiterals.WRN_FILE_NOT_OPENED, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_FILE_NOT_OPENED = new MessageLiteral("BLIB_W0013", BridgeLibLiterals.WRN_FILE_NOT_OPENED, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(MSG_START_ROLAP_FORWARD_ENGINEERING, "BLIB_S0014", BridgeLibLiterals.MSG_START_ROLAP_FORWARD_ENGINEERING, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral MSG_START_ROLAP_FORWARD_ENGINEERING = new MessageLiteral("BLIB_S0014", BridgeLibLiterals.MSG_START_ROLAP_FORWARD_ENGINEERING, MessageLiteral.MessageLevel.STATUS);
    //$Lookup(MSG_FINISH_ROLAP_FORWARD_ENGINEERING, "BLIB_S0015", MSG_FINISH_ROLAP_FORWARD_ENGINEERING, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral MSG_FINISH_ROLAP_FORWARD_ENGINEERING = new MessageLiteral("BLIB_S0015", BridgeLibLiterals.MSG_FINISH_ROLAP_FORWARD_ENGINEERING, MessageLiteral.MessageLevel.STATUS);    
    //$Lookup(MSG_ASSUMING_TABLE_DIMENSION_USER_INPUT, "BLIB_I0016", BridgeLibLiterals.MSG_ASSUMING_TABLE_DIMENSION_USER_INPUT, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_ASSUMING_TABLE_DIMENSION_USER_INPUT = new MessageLiteral("BLIB_I0016", BridgeLibLiterals.MSG_ASSUMING_TABLE_DIMENSION_USER_INPUT, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_ASSUMING_TABLE_FACT_USER_INPUT, "BLIB_I0017", BridgeLibLiterals.MSG_ASSUMING_TABLE_FACT_USER_INPUT, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_ASSUMING_TABLE_FACT_USER_INPUT = new MessageLiteral("BLIB_I0017", BridgeLibLiterals.MSG_ASSUMING_TABLE_FACT_USER_INPUT, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_TABLE_HAS_DIMENSIONAL_ROLE, "BLIB_I0018", BridgeLibLiterals.MSG_TABLE_HAS_DIMENSIONAL_ROLE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_TABLE_HAS_DIMENSIONAL_ROLE = new MessageLiteral("BLIB_I0018", BridgeLibLiterals.MSG_TABLE_HAS_DIMENSIONAL_ROLE, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(MSG_ASSUMING_COLUMN_MEASURE, "BLIB_I0019", BridgeLibLiterals.MSG_ASSUMING_COLUMN_MEASURE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_ASSUMING_COLUMN_MEASURE = new MessageLiteral("BLIB_I0019", BridgeLibLiterals.MSG_ASSUMING_COLUMN_MEASURE, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_CREATING_FACT_DIMENSION, "BLIB_I0020", BridgeLibLiterals.MSG_CREATING_FACT_DIMENSION, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_CREATING_FACT_DIMENSION = new MessageLiteral("BLIB_I0020", BridgeLibLiterals.MSG_CREATING_FACT_DIMENSION, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_CREATING_DIMENSION, "BLIB_I0021", BridgeLibLiterals.MSG_CREATING_DIMENSION, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_CREATING_DIMENSION = new MessageLiteral("BLIB_I0021", BridgeLibLiterals.MSG_CREATING_DIMENSION, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(MSG_CREATING_JOIN, "BLIB_I0022", BridgeLibLiterals.MSG_CREATING_JOIN, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_CREATING_JOIN = new MessageLiteral("BLIB_I0022", BridgeLibLiterals.MSG_CREATING_JOIN, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_CREATING_CUBE, "BLIB_I0023", BridgeLibLiterals.MSG_CREATING_CUBE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_CREATING_CUBE = new MessageLiteral("BLIB_I0023", BridgeLibLiterals.MSG_CREATING_CUBE, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_AUTODETECT_FACT_TABLE, "BLIB_I0024", BridgeLibLiterals.MSG_AUTODETECT_FACT_TABLE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_AUTODETECT_FACT_TABLE = new MessageLiteral("BLIB_I0024", BridgeLibLiterals.MSG_AUTODETECT_FACT_TABLE, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(MSG_AUTODETECT_DIMENSION_TABLE, "BLIB_S0025", BridgeLibLiterals.MSG_AUTODETECT_DIMENSION_TABLE, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral MSG_AUTODETECT_DIMENSION_TABLE = new MessageLiteral("BLIB_S0025", BridgeLibLiterals.MSG_AUTODETECT_DIMENSION_TABLE, MessageLiteral.MessageLevel.STATUS);
    //$Lookup(MSG_AUTODETECT_OUTRIGGER_TABLE, "BLIB_S0026", BridgeLibLiterals.MSG_AUTODETECT_OUTRIGGER_TABLE, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral MSG_AUTODETECT_OUTRIGGER_TABLE = new MessageLiteral("BLIB_S0026", BridgeLibLiterals.MSG_AUTODETECT_OUTRIGGER_TABLE, MessageLiteral.MessageLevel.STATUS);
    //$Lookup(MSG_MIGRATING_OUTRIGGER_TO_DIMENSION, "BLIB_I0027", BridgeLibLiterals.MSG_MIGRATING_OUTRIGGER_TO_DIMENSION, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_MIGRATING_OUTRIGGER_TO_DIMENSION = new MessageLiteral("BLIB_I0027", BridgeLibLiterals.MSG_MIGRATING_OUTRIGGER_TO_DIMENSION, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_FACT_TABLE_NOT_FOUND, "BLIB_W0028", BridgeLibLiterals.MSG_FACT_TABLE_NOT_FOUND, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral MSG_FACT_TABLE_NOT_FOUND = new MessageLiteral("BLIB_W0028", BridgeLibLiterals.MSG_FACT_TABLE_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(DBG_DEBUG, "BLIB_D0029", BridgeLibLiterals.DBG_DEBUG, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_DEBUG = new MessageLiteral("BLIB_D0029", BridgeLibLiterals.DBG_DEBUG, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(ERR_CANNOT_CREATE_TEMP_DIR, "BLIB_E0030", BridgeLibLiterals.ERR_CANNOT_CREATE_TEMP_DIR, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_CANNOT_CREATE_TEMP_DIR = new MessageLiteral("BLIB_E0030", BridgeLibLiterals.ERR_CANNOT_CREATE_TEMP_DIR, MessageLiteral.MessageLevel.ERROR);    
    //$Lookup(WRN_RENAMED_VIEW_ATTRIBUTE, "BLIB_W0031", BridgeLibLiterals.WRN_RENAMED_VIEW_ATTRIBUTE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_RENAMED_VIEW_ATTRIBUTE = new MessageLiteral("BLIB_W0031", BridgeLibLiterals.WRN_RENAMED_VIEW_ATTRIBUTE, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(MSG_PLUGIN_NOT_FOUND, "BLIB_W0041", BridgeLibLiterals.MSG_PLUGIN_NOT_FOUND, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral MSG_PLUGIN_NOT_FOUND = new MessageLiteral("BLIB_W0041", BridgeLibLiterals.MSG_PLUGIN_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(MSG_PLUGIN_FOUND, "BLIB_D0042", BridgeLibLiterals.MSG_PLUGIN_FOUND, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral MSG_PLUGIN_FOUND = new MessageLiteral("BLIB_D0042", BridgeLibLiterals.MSG_PLUGIN_FOUND, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(CANNOT_INITIALIZE_OLE, "BLIB_F0043", BridgeLibLiterals.CANNOT_INITIALIZE_OLE, MessageLiteral.MessageLevel.FATAL)
    public static final MessageLiteral CANNOT_INITIALIZE_OLE = new MessageLiteral("BLIB_F0043", BridgeLibLiterals.CANNOT_INITIALIZE_OLE, MessageLiteral.MessageLevel.FATAL);    
    //$Lookup(SOME_JARS_NOT_FOUND, "BLIB_W0045", BridgeLibLiterals.SOME_JARS_NOT_FOUND, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral SOME_JARS_NOT_FOUND = new MessageLiteral("BLIB_W0045", BridgeLibLiterals.SOME_JARS_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(DBG_EXTRA_PLUGIN_MAYBE_NEEDED, "BLIB_D0046", BridgeLibLiterals.DBG_EXTRA_PLUGIN_MAYBE_NEEDED, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_EXTRA_PLUGIN_MAYBE_NEEDED = new MessageLiteral("BLIB_D0046", BridgeLibLiterals.DBG_EXTRA_PLUGIN_MAYBE_NEEDED, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(DBG_EXTRA_PLUGIN_NOT_FOUND, "BLIB_D0047", BridgeLibLiterals.DBG_EXTRA_PLUGIN_NOT_FOUND, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_EXTRA_PLUGIN_NOT_FOUND = new MessageLiteral("BLIB_D0047", BridgeLibLiterals.DBG_EXTRA_PLUGIN_NOT_FOUND, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(NO_MANIFEST, "BLIB_D0048", BridgeLibLiterals.NO_MANIFEST, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral NO_MANIFEST = new MessageLiteral("BLIB_D0048", BridgeLibLiterals.NO_MANIFEST, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(ERROR_PARSING_MANIFEST, "BLIB_D0049", BridgeLibLiterals.ERROR_PARSING_MANIFEST, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral ERROR_PARSING_MANIFEST = new MessageLiteral("BLIB_D0049", BridgeLibLiterals.ERROR_PARSING_MANIFEST, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(MANIFEST_IS_MISSING_PROPERTY, "BLIB_D0050", BridgeLibLiterals.MANIFEST_IS_MISSING_PROPERTY, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral MANIFEST_IS_MISSING_PROPERTY = new MessageLiteral("BLIB_D0050", BridgeLibLiterals.MANIFEST_IS_MISSING_PROPERTY, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(ERR_MISSING_REQUIRED_FILE, "BLIB_E0082", BridgeLibLiterals.ERR_MISSING_REQUIRED_FILE, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_MISSING_REQUIRED_FILE = new MessageLiteral("BLIB_E0082", BridgeLibLiterals.ERR_MISSING_REQUIRED_FILE, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_CANNOT_OPEN_URL, "BLIB_S0090", BridgeLibLiterals.ERR_CANNOT_OPEN_URL, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral ERR_CANNOT_OPEN_URL = new MessageLiteral("BLIB_S0090", BridgeLibLiterals.ERR_CANNOT_OPEN_URL, MessageLiteral.MessageLevel.STATUS);
    //$Lookup(ERR_FAILED_TO_CREATE_SEMAPHORE, "BLIB_E0091", BridgeLibLiterals.ERR_FAILED_TO_CREATE_SEMAPHORE, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FAILED_TO_CREATE_SEMAPHORE = new MessageLiteral("BLIB_E0091", BridgeLibLiterals.ERR_FAILED_TO_CREATE_SEMAPHORE, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_PROCESS_WAS_ABORTED, "BLIB_E0092", BridgeLibLiterals.ERR_PROCESS_WAS_ABORTED, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_PROCESS_WAS_ABORTED = new MessageLiteral("BLIB_E0092", BridgeLibLiterals.ERR_PROCESS_WAS_ABORTED, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_FAILED_TO_LIST_PROCESSES, "BLIB_E0093", BridgeLibLiterals.ERR_FAILED_TO_LIST_PROCESSES, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FAILED_TO_LIST_PROCESSES = new MessageLiteral("BLIB_E0093", BridgeLibLiterals.ERR_FAILED_TO_LIST_PROCESSES, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_FAILED_TO_OPEN_PROCESS, "BLIB_E0094", BridgeLibLiterals.ERR_FAILED_TO_OPEN_PROCESS, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FAILED_TO_OPEN_PROCESS = new MessageLiteral("BLIB_E0094", BridgeLibLiterals.ERR_FAILED_TO_OPEN_PROCESS, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_FAILED_TO_TERMINATE_PROCESS, "BLIB_E0095", BridgeLibLiterals.ERR_FAILED_TO_TERMINATE_PROCESS, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FAILED_TO_TERMINATE_PROCESS = new MessageLiteral("BLIB_E0095", BridgeLibLiterals.ERR_FAILED_TO_TERMINATE_PROCESS, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(MSG_KILLING_PROCESS_TREE, "BLIB_I0096", BridgeLibLiterals.MSG_KILLING_PROCESS_TREE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_KILLING_PROCESS_TREE = new MessageLiteral("BLIB_I0096", BridgeLibLiterals.MSG_KILLING_PROCESS_TREE, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_KILLING_PROCESS, "BLIB_I0097", BridgeLibLiterals.MSG_KILLING_PROCESS, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_KILLING_PROCESS = new MessageLiteral("BLIB_I0097", BridgeLibLiterals.MSG_KILLING_PROCESS, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_SENDING_STOP_PROCESS_MESSAGE, "BLIB_I0098", BridgeLibLiterals.MSG_SENDING_STOP_PROCESS_MESSAGE, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_SENDING_STOP_PROCESS_MESSAGE = new MessageLiteral("BLIB_I0098", BridgeLibLiterals.MSG_SENDING_STOP_PROCESS_MESSAGE, MessageLiteral.MessageLevel.INFO);
    //$Lookup(MSG_DO_NOT_KILL_ME, "BLIB_I0099", BridgeLibLiterals.MSG_DO_NOT_KILL_ME, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_DO_NOT_KILL_ME = new MessageLiteral("BLIB_I0099", BridgeLibLiterals.MSG_DO_NOT_KILL_ME, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(STS_PARSING_VIEWS, "BLIB_S0100", BridgeLibLiterals.STS_PARSING_VIEWS, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral STS_PARSING_VIEWS = new MessageLiteral("BLIB_S0100", BridgeLibLiterals.STS_PARSING_VIEWS, MessageLiteral.MessageLevel.STATUS);    
    //$Lookup(ERR_INCOMPATIBLE_METADATA, "BLIB_F0101", BridgeLibLiterals.ERR_INCOMPATIBLE_METADATA, MessageLiteral.MessageLevel.FATAL)
    public static final MessageLiteral ERR_INCOMPATIBLE_METADATA = new MessageLiteral("BLIB_F0101", BridgeLibLiterals.ERR_INCOMPATIBLE_METADATA, MessageLiteral.MessageLevel.FATAL);    
    //$Lookup(ERR_FILE_NOT_WRITABLE, "BLIB_E0107", BridgeLibLiterals.ERR_FILE_NOT_WRITABLE, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FILE_NOT_WRITABLE = new MessageLiteral("BLIB_E0107", BridgeLibLiterals.ERR_FILE_NOT_WRITABLE, MessageLiteral.MessageLevel.ERROR);    
    //$Lookup(STS_PARSING_PROCEDURES, "BLIB_S0108", BridgeLibLiterals.STS_PARSING_PROCEDURES, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral STS_PARSING_PROCEDURES = new MessageLiteral("BLIB_S0108", BridgeLibLiterals.STS_PARSING_PROCEDURES, MessageLiteral.MessageLevel.STATUS);    
    //$Lookup(WRN_VIEW_CANNOT_FIND_SOURCE, "BLIB_W0109", BridgeLibLiterals.WRN_VIEW_CANNOT_FIND_SOURCE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_VIEW_CANNOT_FIND_SOURCE = new MessageLiteral("BLIB_W0109", BridgeLibLiterals.WRN_VIEW_CANNOT_FIND_SOURCE, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(DBG_ERROR_COPYING_FILE, "BLIB_D0110", BridgeLibLiterals.DBG_ERROR_COPYING_FILE, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_ERROR_COPYING_FILE = new MessageLiteral("BLIB_D0110", BridgeLibLiterals.DBG_ERROR_COPYING_FILE, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(ERR_UNABLE_TO_OPEN_INPUT_FILE, "BLIB_F0115", BridgeLibLiterals.ERR_UNABLE_TO_OPEN_INPUT_FILE, MessageLiteral.MessageLevel.FATAL)
    public static final MessageLiteral ERR_UNABLE_TO_OPEN_INPUT_FILE = new MessageLiteral("BLIB_F0115", BridgeLibLiterals.ERR_UNABLE_TO_OPEN_INPUT_FILE, MessageLiteral.MessageLevel.FATAL);    
    //$Lookup(WRN_INVALID_CHARACTER, "BLIB_W0116", BridgeLibLiterals.WRN_INVALID_CHARACTER, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_INVALID_CHARACTER = new MessageLiteral("BLIB_W0116", BridgeLibLiterals.WRN_INVALID_CHARACTER, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(MITI_COMPONENT_EMPTY_BUILD_VERSION, "BLIB_D0117", BridgeLibLiterals.MITI_COMPONENT_EMPTY_BUILD_VERSION, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral MITI_COMPONENT_EMPTY_BUILD_VERSION = new MessageLiteral("BLIB_D0117", BridgeLibLiterals.MITI_COMPONENT_EMPTY_BUILD_VERSION, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(MITI_COMPONENT_BUILD_VERSION, "BLIB_I0118", BridgeLibLiterals.MITI_COMPONENT_BUILD_VERSION, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MITI_COMPONENT_BUILD_VERSION = new MessageLiteral("BLIB_I0118", BridgeLibLiterals.MITI_COMPONENT_BUILD_VERSION, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(WRN_DUPLICATE_COLUMN_NAME, "BLIB_W0119", BridgeLibLiterals.WRN_DUPLICATE_COLUMN_NAME, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_DUPLICATE_COLUMN_NAME = new MessageLiteral("BLIB_W0119", BridgeLibLiterals.WRN_DUPLICATE_COLUMN_NAME, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_RUNNING_LOCAL_SERVICE, "BLIB_W0120", BridgeLibLiterals.WRN_RUNNING_LOCAL_SERVICE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_RUNNING_LOCAL_SERVICE = new MessageLiteral("BLIB_W0120", BridgeLibLiterals.WRN_RUNNING_LOCAL_SERVICE, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_INVALID_ENUMERATION_VALUE, "BLIB_W0121", BridgeLibLiterals.WRN_INVALID_ENUMERATION_VALUE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_INVALID_ENUMERATION_VALUE = new MessageLiteral("BLIB_W0121", BridgeLibLiterals.WRN_INVALID_ENUMERATION_VALUE, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(STS_TASKS_PROGRESS_INDICATOR, "BLIB_S0122", BridgeLibLiterals.STS_TASKS_PROGRESS_INDICATOR, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral STS_TASKS_PROGRESS_INDICATOR = new MessageLiteral("BLIB_S0122", BridgeLibLiterals.STS_TASKS_PROGRESS_INDICATOR, MessageLiteral.MessageLevel.STATUS);
    //$Lookup(DBG_PROCESSING_REPORT_FIELDS, "BLIB_D0123", BridgeLibLiterals.DBG_PROCESSING_REPORT_FIELDS, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_PROCESSING_REPORT_FIELDS = new MessageLiteral("BLIB_D0123", BridgeLibLiterals.DBG_PROCESSING_REPORT_FIELDS, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(INVALID_WORKER_THREADS, "BLIB_W0124", BridgeLibLiterals.INVALID_WORKER_THREADS, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral INVALID_WORKER_THREADS = new MessageLiteral("BLIB_W0124", BridgeLibLiterals.INVALID_WORKER_THREADS, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(NUM_WORKER_THREADS, "BLIB_I0125", BridgeLibLiterals.NUM_WORKER_THREADS, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral NUM_WORKER_THREADS = new MessageLiteral("BLIB_I0125", BridgeLibLiterals.NUM_WORKER_THREADS, MessageLiteral.MessageLevel.INFO);
    //$Lookup(AUTO_WORKER_THREADS, "BLIB_I0126", BridgeLibLiterals.AUTO_WORKER_THREADS, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral AUTO_WORKER_THREADS = new MessageLiteral("BLIB_I0126", BridgeLibLiterals.AUTO_WORKER_THREADS, MessageLiteral.MessageLevel.INFO);
    //$Lookup(DBG_ERROR_FILE_IS_DIR, "BLIB_D0134", BridgeLibLiterals.DBG_ERROR_FILE_IS_DIR, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_ERROR_FILE_IS_DIR = new MessageLiteral("BLIB_D0134", BridgeLibLiterals.DBG_ERROR_FILE_IS_DIR, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(STS_PARSING_DIMENSIONS, "BLIB_S0135", BridgeLibLiterals.STS_PARSING_DIMENSIONS, MessageLiteral.MessageLevel.STATUS)
    public static final MessageLiteral STS_PARSING_DIMENSIONS = new MessageLiteral("BLIB_S0135", BridgeLibLiterals.STS_PARSING_DIMENSIONS, MessageLiteral.MessageLevel.STATUS);    
    //$Lookup(WRN_DIMENSION_WITHOUT_SQL, "BLIB_W0136", BridgeLibLiterals.WRN_DIMENSION_WITHOUT_SQL, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_DIMENSION_WITHOUT_SQL = new MessageLiteral("BLIB_W0136", BridgeLibLiterals.WRN_DIMENSION_WITHOUT_SQL, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_REMOVING_INVALID_OBJECT, "BLIB_W0137", BridgeLibLiterals.WRN_REMOVING_INVALID_OBJECT, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_REMOVING_INVALID_OBJECT = new MessageLiteral("BLIB_W0137", BridgeLibLiterals.WRN_REMOVING_INVALID_OBJECT, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_RENAMING_DUPLICATE_COLUMN_NAME, "BLIB_W0138", BridgeLibLiterals.WRN_RENAMING_DUPLICATE_COLUMN_NAME, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_RENAMING_DUPLICATE_COLUMN_NAME = new MessageLiteral("BLIB_W0138", BridgeLibLiterals.WRN_RENAMING_DUPLICATE_COLUMN_NAME, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(STS_LOADING_JARS, "BLIB_S0139", BridgeLibLiterals.STS_LOADING_JARS, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral STS_LOADING_JARS = new MessageLiteral("BLIB_S0139", BridgeLibLiterals.STS_LOADING_JARS, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(ERR_CANT_OPEN_PARAMETERS_FILE, "BLIB_F0140", BridgeLibLiterals.ERR_CANT_OPEN_PARAMETERS_FILE, MessageLiteral.MessageLevel.FATAL)
    public static final MessageLiteral ERR_CANT_OPEN_PARAMETERS_FILE = new MessageLiteral("BLIB_F0140", BridgeLibLiterals.ERR_CANT_OPEN_PARAMETERS_FILE, MessageLiteral.MessageLevel.FATAL);
    //$Lookup(MSG_LOADING_VARS, "BLIB_I0141", BridgeLibLiterals.MSG_LOADING_VARS, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_LOADING_VARS = new MessageLiteral("BLIB_I0141", BridgeLibLiterals.MSG_LOADING_VARS, MessageLiteral.MessageLevel.INFO);
    //$Lookup(DBG_PARSING_PROCEDURE, "BLIB_D0142", BridgeLibLiterals.DBG_PARSING_PROCEDURE, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_PARSING_PROCEDURE = new MessageLiteral("BLIB_D0142", BridgeLibLiterals.DBG_PARSING_PROCEDURE, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(ERR_CANNOT_PARSE_EXPRESSION, "BLIB_E0143", BridgeLibLiterals.ERR_CANNOT_PARSE_EXPRESSION, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_CANNOT_PARSE_EXPRESSION = new MessageLiteral("BLIB_E0143", BridgeLibLiterals.ERR_CANNOT_PARSE_EXPRESSION, MessageLiteral.MessageLevel.ERROR);    
    //$Lookup(ERR_FAILED_TO_SPAWN_PROCESS, "BLIB_E0144", BridgeLibLiterals.ERR_FAILED_TO_SPAWN_PROCESS, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FAILED_TO_SPAWN_PROCESS = new MessageLiteral("BLIB_E0144", BridgeLibLiterals.ERR_FAILED_TO_SPAWN_PROCESS, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(ERR_PROCESS_FAILED, "BLIB_E0145", BridgeLibLiterals.ERR_PROCESS_FAILED, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_PROCESS_FAILED = new MessageLiteral("BLIB_E0145", BridgeLibLiterals.ERR_PROCESS_FAILED, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(MSG_PROCESS_STDOUT, "BLIB_E0146", BridgeLibLiterals.MSG_PROCESS_STDOUT, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral MSG_PROCESS_STDOUT = new MessageLiteral("BLIB_E0146", BridgeLibLiterals.MSG_PROCESS_STDOUT, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(MSG_PROCESS_STDERR, "BLIB_E0147", BridgeLibLiterals.MSG_PROCESS_STDERR, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral MSG_PROCESS_STDERR = new MessageLiteral("BLIB_E0147", BridgeLibLiterals.MSG_PROCESS_STDERR, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(DBG_ERROR_DOWNLOADING_FROM_URL, "BLIB_D0148", BridgeLibLiterals.DBG_ERROR_DOWNLOADING_FROM_URL, MessageLiteral.MessageLevel.DEBUG)    
    public static final MessageLiteral DBG_ERROR_DOWNLOADING_FROM_URL = new MessageLiteral("BLIB_D0148", BridgeLibLiterals.DBG_ERROR_DOWNLOADING_FROM_URL, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(DBG_OPTIONAL_JAR_NOT_FOUND, "BLIB_D0149", BridgeLibLiterals.DBG_OPTIONAL_JAR_NOT_FOUND, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_OPTIONAL_JAR_NOT_FOUND = new MessageLiteral("BLIB_D0149", BridgeLibLiterals.DBG_OPTIONAL_JAR_NOT_FOUND, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(WRN_CANNOT_FIND_FEATURE_BY_POSITION, "BLIB_W0150", BridgeLibLiterals.WRN_CANNOT_FIND_FEATURE_BY_POSITION, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_CANNOT_FIND_FEATURE_BY_POSITION = new MessageLiteral("BLIB_W0150", BridgeLibLiterals.WRN_CANNOT_FIND_FEATURE_BY_POSITION, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_CANNOT_FIND_VIEWFEATURE_BY_POSITION, "BLIB_W0151", BridgeLibLiterals.WRN_CANNOT_FIND_VIEWFEATURE_BY_POSITION, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_CANNOT_FIND_VIEWFEATURE_BY_POSITION = new MessageLiteral("BLIB_W0151", BridgeLibLiterals.WRN_CANNOT_FIND_VIEWFEATURE_BY_POSITION, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(DBG_ERROR_REMOVE_INVALID_CHARS, "BLIB_D0152", BridgeLibLiterals.DBG_ERROR_REMOVE_INVALID_CHARS, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_ERROR_REMOVE_INVALID_CHARS = new MessageLiteral("BLIB_D0152", BridgeLibLiterals.DBG_ERROR_REMOVE_INVALID_CHARS, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(DBG_ATTRIBUTE_NO_NAME_OP, "BLIB_D0153", BridgeLibLiterals.DBG_ATTRIBUTE_NO_NAME_OP, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_ATTRIBUTE_NO_NAME_OP = new MessageLiteral("BLIB_D0153", BridgeLibLiterals.DBG_ATTRIBUTE_NO_NAME_OP, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(DBG_ATTRIBUTE_NO_NAME_VIEW, "BLIB_D0154", BridgeLibLiterals.DBG_ATTRIBUTE_NO_NAME_VIEW, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_ATTRIBUTE_NO_NAME_VIEW = new MessageLiteral("BLIB_D0154", BridgeLibLiterals.DBG_ATTRIBUTE_NO_NAME_VIEW, MessageLiteral.MessageLevel.DEBUG);    
    //$Lookup(WRN_FAILED_TO_APPLY_DATATYPE, "BLIB_W0155", BridgeLibLiterals.WRN_FAILED_TO_APPLY_DATATYPE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_FAILED_TO_APPLY_DATATYPE = new MessageLiteral("BLIB_W0155", BridgeLibLiterals.WRN_FAILED_TO_APPLY_DATATYPE, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(ERR_OPERATION_FAILED, "BLIB_E0156", BridgeLibLiterals.ERR_OPERATION_FAILED, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_OPERATION_FAILED = new MessageLiteral("BLIB_E0156", BridgeLibLiterals.ERR_OPERATION_FAILED, MessageLiteral.MessageLevel.ERROR);    
    //$Lookup(WRN_UNSUPPORTED_MISC_PARAM, "BLIB_W0157", BridgeLibLiterals.WRN_UNSUPPORTED_MISC_PARAM, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_UNSUPPORTED_MISC_PARAM = new MessageLiteral("BLIB_W0157", BridgeLibLiterals.WRN_UNSUPPORTED_MISC_PARAM, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(MSG_EXPORT_DONE_WHITOUTIMPORTING, "BLIB_I0158", BridgeLibLiterals.MSG_EXPORT_DONE_WHITOUTIMPORTING, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral MSG_EXPORT_DONE_WHITOUTIMPORTING = new MessageLiteral("BLIB_I0158", BridgeLibLiterals.MSG_EXPORT_DONE_WHITOUTIMPORTING, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(ERR_FILE_DIRECTORY_COLLISION, "BLIB_E0159", BridgeLibLiterals.ERR_FILE_DIRECTORY_COLLISION, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_FILE_DIRECTORY_COLLISION = new MessageLiteral("BLIB_E0159", BridgeLibLiterals.ERR_FILE_DIRECTORY_COLLISION, MessageLiteral.MessageLevel.ERROR);    
    //$Lookup(WRN_MISSING_FONTS, "BLIB_W0160", BridgeLibLiterals.WRN_MISSING_FONTS, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_MISSING_FONTS = new MessageLiteral("BLIB_W0160", BridgeLibLiterals.WRN_MISSING_FONTS, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(BRIDGE_SPEC_COMMON_SPECIFICATIONS, "BLIB_SPECS", BridgeLibLiterals.BRIDGE_SPEC_COMMON_SPECIFICATIONS, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral BRIDGE_SPEC_COMMON_SPECIFICATIONS = new MessageLiteral("BLIB_SPECS", BridgeLibLiterals.BRIDGE_SPEC_COMMON_SPECIFICATIONS, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(BRIDGE_SPEC_COMMON_DISCLAIMER, "BLIB_DISCL", BridgeLibLiterals.BRIDGE_SPEC_COMMON_DISCLAIMER, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral BRIDGE_SPEC_COMMON_DISCLAIMER = new MessageLiteral("BLIB_DISCL", BridgeLibLiterals.BRIDGE_SPEC_COMMON_DISCLAIMER, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(BRIDGE_SPEC_COMMON_OVERVIEW, "BLIB_OVERV", BridgeLibLiterals.BRIDGE_SPEC_COMMON_OVERVIEW_HEADER, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral BRIDGE_SPEC_COMMON_OVERVIEW = new MessageLiteral("BLIB_OVERV", BridgeLibLiterals.BRIDGE_SPEC_COMMON_OVERVIEW_HEADER, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(WRN_NO_POSITION, "BLIB_W0161", BridgeLibLiterals.WRN_NO_POSITION, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_NO_POSITION = new MessageLiteral("BLIB_W0161", BridgeLibLiterals.WRN_NO_POSITION, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_BY_NAME_AND_POSITION, "BLIB_W0162", BridgeLibLiterals.WRN_BY_NAME_AND_POSITION, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_BY_NAME_AND_POSITION = new MessageLiteral("BLIB_W0162", BridgeLibLiterals.WRN_BY_NAME_AND_POSITION, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY, "BLIB_W0164", BridgeLibLiterals.WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY = new MessageLiteral("BLIB_W0164", BridgeLibLiterals.WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY, MessageLiteral.MessageLevel.WARNING);    
    //$Lookup(WRN_FILEMERGED, "BLIB_I0165", BridgeLibLiterals.WRN_FILEMERGED, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral WRN_FILEMERGED = new MessageLiteral("BLIB_I0165", BridgeLibLiterals.WRN_FILEMERGED, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(WRN_PARTITIONCREATED, "BLIB_I0166", BridgeLibLiterals.WRN_PARTITIONCREATED, MessageLiteral.MessageLevel.INFO)
    public static final MessageLiteral WRN_PARTITIONCREATED = new MessageLiteral("BLIB_I0166", BridgeLibLiterals.WRN_PARTITIONCREATED, MessageLiteral.MessageLevel.INFO);    
    //$Lookup(ERR_STORE_TYPE, "BLIB_E0167", BridgeLibLiterals.ERR_STORE_TYPE, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_STORE_TYPE = new MessageLiteral("BLIB_E0167", BridgeLibLiterals.ERR_STORE_TYPE, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(WRN_STORE_TYPE, "BLIB_W0168", BridgeLibLiterals.WRN_STORE_TYPE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_STORE_TYPE = new MessageLiteral("BLIB_W0168", BridgeLibLiterals.WRN_STORE_TYPE, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_SYSTEM_TYPE, "BLIB_W0169", BridgeLibLiterals.WRN_SYSTEM_TYPE, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_SYSTEM_TYPE = new MessageLiteral("BLIB_W0169", BridgeLibLiterals.WRN_SYSTEM_TYPE, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(ERR_MERGE_CONNECTION_STORE_TYPE, "BLIB_E0170", BridgeLibLiterals.ERR_MERGE_CONNECTION_STORE_TYPE, MessageLiteral.MessageLevel.ERROR)
    public static final MessageLiteral ERR_MERGE_CONNECTION_STORE_TYPE = new MessageLiteral("BLIB_E0170", BridgeLibLiterals.ERR_MERGE_CONNECTION_STORE_TYPE, MessageLiteral.MessageLevel.ERROR);
    //$Lookup(WRN_MERGE_NMELEMENTS_TYPE_CONFLICT, "BLIB_W0171", BridgeLibLiterals.WRN_MERGE_NMELEMENTS_TYPE_CONFLICT, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_MERGE_NMELEMENTS_TYPE_CONFLICT = new MessageLiteral("BLIB_W0171", BridgeLibLiterals.WRN_MERGE_NMELEMENTS_TYPE_CONFLICT, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(WRN_MERGE_UNSUPPORTED_NMELEMENT, "BLIB_W0172", BridgeLibLiterals.WRN_MERGE_UNSUPPORTED_NMELEMENT, MessageLiteral.MessageLevel.WARNING)
    public static final MessageLiteral WRN_MERGE_UNSUPPORTED_NMELEMENT = new MessageLiteral("BLIB_W0172", BridgeLibLiterals.WRN_MERGE_UNSUPPORTED_NMELEMENT, MessageLiteral.MessageLevel.WARNING);
    //$Lookup(DBG_START_PROCESSING_CONNECTIONS, "BLIB_D0173", BridgeLibLiterals.DBG_START_PROCESSING_CONNECTIONS, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_START_PROCESSING_CONNECTIONS = new MessageLiteral("BLIB_D0173", BridgeLibLiterals.DBG_START_PROCESSING_CONNECTIONS, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(DBG_STOP_PROCESSING_CONNECTIONS, "BLIB_D0174", BridgeLibLiterals.DBG_STOP_PROCESSING_CONNECTIONS, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_STOP_PROCESSING_CONNECTIONS = new MessageLiteral("BLIB_D0174", BridgeLibLiterals.DBG_STOP_PROCESSING_CONNECTIONS, MessageLiteral.MessageLevel.DEBUG);
    //$Lookup(DBG_DUPLICATE_JAR, "BLIB_D0175", BridgeLibLiterals.DBG_DUPLICATE_JAR, MessageLiteral.MessageLevel.DEBUG)
    public static final MessageLiteral DBG_DUPLICATE_JAR = new MessageLiteral("BLIB_D0175", BridgeLibLiterals.DBG_DUPLICATE_JAR, MessageLiteral.MessageLevel.DEBUG);
}
