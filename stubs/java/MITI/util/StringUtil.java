// Stand-in for MITI.util.StringUtil of the maker's utility library: joining strings.
package MITI.util;

import java.util.Collection;
import java.util.StringJoiner;

public class StringUtil {
    public static String join(String[] values, String separator) {
        return String.join(separator, values);
    }

    /** Joins the string forms of the items. */
    public static String join(Collection<?> values, String separator) {
        StringJoiner joiner = new StringJoiner(separator);
        for (Object value : values) {
            joiner.add(String.valueOf(value));
        }
        return joiner.toString();
    }
}
