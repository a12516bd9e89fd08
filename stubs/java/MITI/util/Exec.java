// Stand-in for MITI.util.Exec of the maker's utility library: the base of the classes that run programs.
package MITI.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Exec {
    /** A "-Dkey=value" option; a value in double quotes may hold spaces. */
    private static final Pattern DEFINE = Pattern.compile("(?<!\\S)(-D[^=\\s]+)=(\"[^\"]*\"|\\S*)");

    /**
     * The "-Dkey=value" pairs of a Java options string, keyed by "-Dkey", with the quotes taken
     * off the values; other options are left out.
     */
    public static Map<String, String> getEnvVars(String javaOptions) {
        Map<String, String> vars = new LinkedHashMap<>();
        if (javaOptions != null) {
            Matcher option = DEFINE.matcher(javaOptions);
            while (option.find()) {
                vars.put(option.group(1), option.group(2).replace("\"", ""));
            }
        }
        return vars;
    }
}
