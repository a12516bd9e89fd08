/*
 * Holds the English text of each JBDG message as a TextLiteral constant, sorted by name; {0} and
 * {1} mark where the first and second arguments of a message go.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * The English texts of the JBDG messages and options.
 */
public class JavaBridgesLiterals extends TextLiteralCollection {
    public static final TextLiteral DEPRECATED_MISC_PARAMETER = new TextLiteral("The Miscellaneous parameter {0} is deprecated");
    /**
     * The bit count goes in {1}, so with the arguments in order the text reads, for example, "runs
     * in 64 bits".
     */
    public static final TextLiteral DETECTED_JVM_ARCHITECTURE = new TextLiteral("Java {0} runs in {1} bits");
    public static final TextLiteral DETECTED_JVM_VERSION = new TextLiteral("Java {0} has the version {1}");
    public static final TextLiteral JB_IMPORT_BRIDGE_FAILED = new TextLiteral("The bridge failed");
    public static final TextLiteral JB_PLATFORM_ERROR = new TextLiteral("Platform error {0}: {1}");
    public static final TextLiteral JB_STARTING_JVM_PROCESS = new TextLiteral("Starting the Java process");
    public static final TextLiteral JB_UNABLE_TO_START_JVM = new TextLiteral("Unable to start the Java process");
    public static final TextLiteral WRN_FILE_NOT_FOUND = new TextLiteral("File not found: {0}");
}
