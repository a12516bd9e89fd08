/*
 * Implements the bridge and generic-operation interfaces with commands that only report what they
 * receive. Import, browse and test write log events built from the file, options, origin and
 * environment. Export prints a line, and a generic operation sends back a result that echoes its
 * options.
 */
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.mimb.driver.operation.GenericOperationOption;
import MITI.sdk.MIRMetadataOrigin;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

import java.io.File;

/**
 * The bridge of JavaBridgeExecTest, run in a child JVM from a jar: it logs what each command
 * receives and fails when its option "Fail" is "yes" (an exception) or "error" (an Error).
 */
public class SampleBridge implements BridgeInterface, MimbGenericOperationBridgeInterface
{
    @Override
    public void runImport(File file, MimbOptions options, BridgeEnvironment environment, MIRMetadataOrigin origin, MIRLogger logger)
    {
        // Joins the file name, the Password option, the origin's tool and bridge names and the
        // validation level into one warning, then logs a debug event under its own id.
        logger.log(new LogEvent("import " + file.getName() + " password=" + options.getOptionValue("Password") + " tool=" + origin.getToolName() + " bridge=" + origin.getBridgeName() + " " + environment.getValidationLevel(), MIRLogger.WARNING, "SMPL_W1"));
        logger.log(new LogEvent("details", MIRLogger.DEBUG, "SMPL_D2"));
    }

    @Override
    public void runExport(File file, MimbOptions options, BridgeEnvironment environment, MIRLogger logger)
    {
        System.out.println("exported " + file.getName());
    }

    @Override
    public void runBrowse(File file, MimbOptions options, BridgeEnvironment environment, MIRMetadataOrigin origin, String browseParameter, MIRLogger logger)
    {
        logger.log(new LogEvent("browse " + file.getName() + " " + browseParameter + " " + environment.getValidationLevel(), MIRLogger.INFO, "SMPL_I3"));
    }

    @Override
    public void runTest(MimbOptions options, BridgeEnvironment environment, MIRLogger logger) throws MIRException
    {
        // The Fail option is read twice and compared with equals, so it must not be null. "yes"
        // throws the checked MIRException, "error" throws a NoClassDefFoundError, which is an
        // Error and not an Exception, and any other value logs the OEM token and the home
        // directory name.
        if (options.getOptionValue("Fail").equals("yes"))
        {
            throw new MIRException("cannot connect");
        }
        if (options.getOptionValue("Fail").equals("error"))
        {
            throw new NoClassDefFoundError("com/example/Driver");
        }
        logger.log(new LogEvent("test " + environment.getOemToken() + " " + environment.getHomeDirectory().getName(), MIRLogger.INFO, "SMPL_I4"));
    }

    @Override
    public void runGenericOperation(String operationName, MimbOptions options, BridgeEnvironment environment, MimbGenericOperationOptions operationOptions, MIRLogger logger)
    {
        MimbGenericOperationResult result = new MimbGenericOperationResult(new String[]{"db", "t"}, "result1", operationName, MimbGenericOperationResult.Status.SUCCESSFUL);
        // The echoed option is named after the runtime class of the operation options.
        // Data-quality options contribute only their sampling row limit as a decimal string. Any
        // other options are cast to key-value options, and their map is copied in through the live
        // map that getValues returns.
        GenericOperationOption received = new GenericOperationOption(operationOptions.getClass().getSimpleName());
        if (operationOptions instanceof DataQualityOptions)
        {
            received.addValue("rowLimit", Long.toString(((DataQualityOptions) operationOptions).getSamplingRowLimit()));
        }
        else
        {
            received.getValues().putAll(((MimbGenericKeyValueOptions) operationOptions).getValues());
        }
        result.addOption(received);
        result.send(operationOptions.getOutputDir());
    }
}
