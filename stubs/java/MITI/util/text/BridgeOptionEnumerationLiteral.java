// Stand-in for MITI.util.text.BridgeOptionEnumerationLiteral of the maker's utility library: the values an option may take.
package MITI.util.text;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class BridgeOptionEnumerationLiteral {
    private final Collection<BridgeEnumerationLiteral> values;

    public BridgeOptionEnumerationLiteral(BridgeEnumerationLiteral[] values) {
        this.values = Collections.unmodifiableList(Arrays.asList(values));
    }

    public Collection<BridgeEnumerationLiteral> getValues() {
        return values;
    }
}
