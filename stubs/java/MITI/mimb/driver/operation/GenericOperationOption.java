// Stand-in for MITI.mimb.driver.operation.GenericOperationOption of the maker's bridge driver: a name and an ordered map of values.
package MITI.mimb.driver.operation;

import java.util.LinkedHashMap;
import java.util.Map;

public class GenericOperationOption {
    private final String name;
    private final Map<String, String> values = new LinkedHashMap<>();

    public GenericOperationOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addValue(String key, String value) {
        values.put(key, value);
    }

    /** The values, live. */
    public Map<String, String> getValues() {
        return values;
    }

    public String toString() {
        return name + values;
    }
}
