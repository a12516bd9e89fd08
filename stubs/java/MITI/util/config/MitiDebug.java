// Stand-in for MITI.util.config.MitiDebug of the maker's utility library: debug flags, read from MITI_DEBUG and handed on to child programs.
package MITI.util.config;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public class MitiDebug {
    /** The variable listing the flags set, by name, separated by commas. */
    public static final String VARIABLE = "MITI_DEBUG";

    public enum Flag {
        /** Start a bridge's JVM for a remote debugger and wait for it. */
        JAVA_DEBUG_STOP
    }

    private static final Set<Flag> FLAGS = EnumSet.noneOf(Flag.class);

    static {
        String names = System.getenv(VARIABLE);
        if (names != null) {
            for (String name : names.split(",")) {
                for (Flag flag : Flag.values()) {
                    if (flag.name().equalsIgnoreCase(name.trim())) {
                        FLAGS.add(flag);
                    }
                }
            }
        }
    }

    public static boolean getFlag(Flag flag) {
        return FLAGS.contains(flag);
    }

    /** Puts the flags set into the environment of a child program. */
    public static void setFlags(Map<String, String> environment) {
        if (!FLAGS.isEmpty()) {
            StringJoiner names = new StringJoiner(",");
            FLAGS.forEach(flag -> names.add(flag.name()));
            environment.put(VARIABLE, names.toString());
        }
    }
}
