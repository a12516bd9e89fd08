package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.util.log.MIRLogger;

/** 
 * The interface to implement if the bridge module want to execute generic operations.
 */
public interface MimbGenericOperationBridgeInterface
{
    /**
     * Run a generic operation on a bridge module.
     * @param operationName the operation name.
     * @param configurationOptions  the bridge configuration options.
     * @param envOptions    the environment parameters.
     * @param genericOperationOptions the parameters for running the operation.
     * @param logger        the logger to use inside the run method.
     * @throws MIRException if a error occurs during the operation.
     */
    public void runGenericOperation(String operationName, MimbOptions configurationOptions, BridgeEnvironment envOptions, MimbGenericOperationOptions genericOperationOptions, MIRLogger logger) throws MIRException;
}
