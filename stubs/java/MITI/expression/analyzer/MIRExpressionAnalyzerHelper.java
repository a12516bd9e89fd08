// Stand-in for MITI.expression.analyzer.MIRExpressionAnalyzerHelper of the maker's expression library: finds model objects by physical name.
package MITI.expression.analyzer;

import MITI.expression.analyzer.engine.CollationMode;
import MITI.sdk.MIRModelObject;

import java.util.ArrayList;
import java.util.List;

public final class MIRExpressionAnalyzerHelper {
    private MIRExpressionAnalyzerHelper() {
    }

    /** The first item whose physical name (else name) is that name, or null. */
    public static <T> T getItem(String name, boolean caseSensitive, List<T> items, CollationMode collationMode) {
        List<T> found = getItems(name, caseSensitive, items, collationMode);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The items (model objects) whose physical name (else name) is that name, in order; case is
     * ignored unless caseSensitive is set or the collation is case-sensitive.
     */
    public static <T> List<T> getItems(String name, boolean caseSensitive, List<T> items, CollationMode collationMode) {
        boolean exact = caseSensitive || collationMode == CollationMode.CaseSensitive;
        List<T> found = new ArrayList<>();
        for (T item : items) {
            MIRModelObject object = (MIRModelObject) item;
            String itemName = object.getPhysicalName().isEmpty() ? object.getName() : object.getPhysicalName();
            if (exact ? itemName.equals(name) : itemName.equalsIgnoreCase(name)) {
                found.add(item);
            }
        }
        return found;
    }
}
