// Stand-in for MITI.util.Exec of the maker's utility library: the base of the classes that run programs.
package MITI.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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

    /**
     * Splits a command line into its arguments at blanks; a part in double or single quotes keeps
     * its blanks and loses its quotes ({@code a "b c"d} gives {@code a}, {@code b cd}).
     */
    public static List<String> splitCommandLine(String commandLine) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (char c : commandLine.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    arg.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) {
                    args.add(arg.toString());
                    arg.setLength(0);
                    inArg = false;
                }
            } else {
                arg.append(c);
                inArg = true;
            }
        }
        if (inArg) {
            args.add(arg.toString());
        }
        return args;
    }

    /**
     * Whether a Java executable runs a 64-bit JVM: its "-version" text names a 64-Bit VM. False
     * when it cannot be run.
     */
    public static boolean is64bits(File javaExe) {
        ProcessBuilder pb = new ProcessBuilder().setArguments(new String[]{javaExe.getPath(), "-version"}).redirectErrToOut(true);
        try {
            pb.exec();
        } catch (IOException e) {
            return false;
        }
        return pb.getStdOut() != null && pb.getStdOut().contains("64-Bit");
    }
}
