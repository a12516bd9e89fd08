/*
 * Declares, as static constants built once at class load, the coded messages for this group; each
 * MessageLiteral pairs a code, a text from JavaBridgesLiterals and a MessageLevel, and callers
 * only read them.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

/**
 * Message Directory for MIRModelBridge.JBDG
 */
public class JBDG {
	/** The prefix all the literals are housed under */
	private static final String PREFIX = "JavaBridges";

	/**
	 * Returns the fixed group name, which matches the JavaBridgesLiterals class that supplies the
	 * texts rather than the JBDG part of each code.
	 */
	public static String prefix() {
		return PREFIX;
	}

	/**
	 * Each code joins JBDG, a letter that agrees with the level argument (D for DEBUG, F for
	 * FATAL, W for WARNING) and a four-digit number, so JBDG_D0001 goes with DEBUG.
	 */
	public static final MessageLiteral JB_STARTING_JVM_PROCESS = new MessageLiteral(
		"JBDG_D0001",
		MITI.literals.JavaBridgesLiterals.JB_STARTING_JVM_PROCESS,
		MessageLevel.DEBUG);
	public static final MessageLiteral JB_UNABLE_TO_START_JVM = new MessageLiteral(
		"JBDG_F0003",
		MITI.literals.JavaBridgesLiterals.JB_UNABLE_TO_START_JVM,
		MessageLevel.FATAL);
	public static final MessageLiteral JB_IMPORT_BRIDGE_FAILED = new MessageLiteral(
		"JBDG_F0006",
		MITI.literals.JavaBridgesLiterals.JB_IMPORT_BRIDGE_FAILED,
		MessageLevel.FATAL);
	public static final MessageLiteral JB_PLATFORM_ERROR = new MessageLiteral(
		"JBDG_D0007",
		MITI.literals.JavaBridgesLiterals.JB_PLATFORM_ERROR,
		MessageLevel.DEBUG);
	public static final MessageLiteral WRN_FILE_NOT_FOUND = new MessageLiteral(
		"JBDG_W0008",
		MITI.literals.JavaBridgesLiterals.WRN_FILE_NOT_FOUND,
		MessageLevel.WARNING);
	public static final MessageLiteral DETECTED_JVM_VERSION = new MessageLiteral(
		"JBDG_D0009",
		MITI.literals.JavaBridgesLiterals.DETECTED_JVM_VERSION,
		MessageLevel.DEBUG);
	public static final MessageLiteral DETECTED_JVM_ARCHITECTURE = new MessageLiteral(
		"JBDG_D0010",
		MITI.literals.JavaBridgesLiterals.DETECTED_JVM_ARCHITECTURE,
		MessageLevel.DEBUG);
	public static final MessageLiteral DEPRECATED_MISC_PARAMETER = new MessageLiteral(
		"JBDG_W0011",
		MITI.literals.JavaBridgesLiterals.DEPRECATED_MISC_PARAMETER,
		MessageLevel.WARNING);
}
