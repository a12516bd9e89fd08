// Stand-in for MITI.util.Exec of the maker's utility library: the base of the classes that run programs.
package MITI.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class Exec {
    /**
     * The "-Dkey=value" pairs of a Java options string, keyed by "-Dkey"; other options are left out.
     */
    public static Map<String, String> getEnvVars(String javaOptions) {
        Map<String, String> vars = new LinkedHashMap<>();
        if (javaOptions != null) {
            for (String option : javaOptions.trim().split("\\s+")) {
                int equals = option.indexOf('=');
                if (option.startsWith("-D") && equals > 2) {
                    vars.put(option.substring(0, equals), option.substring(equals + 1));
                }
            }
        }
        return vars;
    }
}
