// Stand-in for MITI.mimb.driver.operation.GenericOperation of the maker's bridge driver: a named operation with options.
package MITI.mimb.driver.operation;

import java.util.List;

public interface GenericOperation {
    String getName();

    List<GenericOperationOption> getOptions();
}
