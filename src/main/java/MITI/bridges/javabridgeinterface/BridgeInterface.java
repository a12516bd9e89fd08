package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRMetadataOrigin;
import MITI.util.log.MIRLogger;

import java.io.File;

/**
 * The type a bridge implements. A bridge class has a public no-argument constructor, so that
 * {@link BridgeLoader} and the bridge runner can create it.
 * <p>
 * The runner's program ({@link MITI.bridges.javabridge.JavaBridge}) calls one method per command,
 * with what the request carries for it; the environment holds the setup, the validation level and
 * the OEM token. A bridge overrides the commands it supports; the others fail with
 * UNSUPPORTED_BRIDGE_OPERATION.
 */
public interface BridgeInterface
{
    /**
     * Imports a model.
     * @param file           the input file or folder.
     * @param options        the bridge options.
     * @param environment    the environment of the run.
     * @param metadataOrigin the tool and bridge the model comes from.
     * @param logger         the logger to use.
     * @throws MIRException if the import fails.
     */
    public default void runImport(File file, MimbOptions options, BridgeEnvironment environment, MIRMetadataOrigin metadataOrigin, MIRLogger logger) throws MIRException
    {
        throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage());
    }

    /**
     * Exports a model.
     * @param file        the model file or folder to export.
     */
    public default void runExport(File file, MimbOptions options, BridgeEnvironment environment, MIRLogger logger) throws MIRException
    {
        throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage());
    }

    /**
     * Browses the input.
     * @param browseParameter custom data for the browser, "" when none.
     */
    public default void runBrowse(File file, MimbOptions options, BridgeEnvironment environment, MIRMetadataOrigin metadataOrigin, String browseParameter, MIRLogger logger) throws MIRException
    {
        throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage());
    }

    /**
     * Tests the bridge with its options (for example a connection).
     */
    public default void runTest(MimbOptions options, BridgeEnvironment environment, MIRLogger logger) throws MIRException
    {
        throw new MIRException(MBCM.UNSUPPORTED_BRIDGE_OPERATION.getMessage());
    }
}
