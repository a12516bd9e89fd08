/*
 * Compiles one filter part into a regex, raw or from wildcards, and tests whole names.
 */
package MITI.bridges.database.filtering;

import java.util.regex.Pattern;

public class WildCardOrRegexPattern {
    public WildCardOrRegexPattern(String valueString, boolean isCaseSensitive) throws IllegalArgumentException {

        // '[t_.*]' becomes the regex t_.* as written. Otherwise backslash and dot are escaped
        // first, then * and % become .*, so 'a.b*' gives a\.b.*.
        if (valueString.startsWith("[") & valueString.endsWith("]")) {
            regexPattern = valueString.substring(1, valueString.length() - 1);
        } else {
            regexPattern = valueString.replace("\\", "\\\\").replace(".", "\\.")
                    .replace("*", ".*").replace("%", ".*");
        }

        if (isCaseSensitive) {
            pattern = Pattern.compile(regexPattern);
        }
        else {
            pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
        }
    }

    protected void setMatchType(boolean isCaseSensitive) {
        // Recompiles only when the current flags are exactly the other setting.
        if (isCaseSensitive && pattern.flags() == Pattern.CASE_INSENSITIVE) {
            pattern = Pattern.compile(regexPattern);
        }
        else if (!isCaseSensitive && pattern.flags() == 0) {
            pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
        }

    }

    public String getRegexPattern() {
        return regexPattern;
    }

    public boolean matche(String value) {
        // A null name matches. A non-null name must fit as a whole, not as a substring.
        if (null == value) return true;
        return pattern.matcher(value).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    private Pattern pattern;
    private String regexPattern;
}
