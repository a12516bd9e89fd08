// Stand-in for MITI.util.MiscParams of the maker's utility library: the "-name value -flag" text of the Miscellaneous option.
package MITI.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiscParams {
    private final HashMap<String, String> values = new HashMap<>();

    /**
     * Reads "-name value" pairs and "-flag" names. A value in double quotes is kept whole (without
     * its quotes), even when it starts with "-"; an unquoted word starting with "-" is a name.
     */
    public static MiscParams parse(String text) {
        MiscParams params = new MiscParams();
        List<String> tokens = split(text);
        for (int i = 0; i < tokens.size(); i++) {
            String name = tokens.get(i);
            if (name.startsWith("-")) {
                String value = "";
                if (i + 1 < tokens.size() && !tokens.get(i + 1).startsWith("-")) {
                    value = tokens.get(++i).replace("\"", "");
                }
                params.values.put(name, value);
            }
        }
        return params;
    }

    /** Splits at white space outside double quotes; the tokens keep their quotes. */
    private static List<String> split(String text) {
        List<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        boolean quoted = false;
        for (char c : (text != null ? text : "").toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            }
            if (!quoted && Character.isWhitespace(c)) {
                if (token.length() > 0) {
                    tokens.add(token.toString());
                    token.setLength(0);
                }
            } else {
                token.append(c);
            }
        }
        if (token.length() > 0) {
            tokens.add(token.toString());
        }
        return tokens;
    }

    /** The value of a name, "" for a flag, null when absent. */
    public String getValue(String name) {
        return values.get(name);
    }

    public boolean contains(String name) {
        return values.containsKey(name);
    }
}
