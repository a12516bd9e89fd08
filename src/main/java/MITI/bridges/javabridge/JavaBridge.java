package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.bridges.cache.MIMBCache;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.BridgeInterface;
import MITI.bridges.javabridgeinterface.DataQualityOptions;
import MITI.bridges.javabridgeinterface.JavaBridgeExec;
import MITI.bridges.javabridgeinterface.MimbGenericKeyValueOptions;
import MITI.bridges.javabridgeinterface.MimbGenericOperationBridgeInterface;
import MITI.bridges.javabridgeinterface.MimbGenericOperationOptions;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.mimb.MIRSetup;
import MITI.bridges.mimb.MimbUtf8PrintStream;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.validation.MIRValidationLevel;
import MITI.util.Encryption;
import MITI.util.XmlUtil;
import MITI.util.file.FileUtil;
import MITI.util.log.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.log.XmlLogEventHandler;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.w3c.dom.Element;

/**
 * The program that runs a bridge in its own JVM, as JavaBridgeExec starts it:
 * {@code JavaBridge -r request.xml -s shutdownFile}.
 * <p>
 * The request's root element names the command (Import, Export, Browse, Test or
 * ImportGenericOperation), its attribute "bridge" the bridge class, which is created from this
 * program's class path; its BridgeParameter elements are the bridge options. The setup comes from
 * the system properties mimb.home and mimb.data, the log level from MIR_LOG_LEVEL and the OEM token
 * from MITI_OEM_CALLER_ID. Every log event is written as one line of XML on the standard output
 * (UTF-8), where the caller reads it back. The process id is written into the shutdown file.
 * <p>
 * Exit status: 0 when the command succeeded, 1 for a wrong command line, 2 when the request or
 * the bridge failed.
 */
public class JavaBridge
{
    public static final int EXIT_SUCCESS = 0;
    public static final int EXIT_USAGE = 1;
    public static final int EXIT_FAILURE = 2;

    private MIRLogger logger;

    public JavaBridge(MIRLogger logger)
    {
        this.logger = logger;
    }

    public static void main(String[] args)
    {
        PrintStream out = new MimbUtf8PrintStream(new FileOutputStream(FileDescriptor.out));
        System.setOut(out);
        System.setErr(out);

        MIRLogger.init(new LogEventHandler[]{
                new XmlLogEventHandler(out),
        });
        MIRLogger logger = MIRLogger.getLogger();

        File requestFile = null;
        File shutdownFile = null;
        for (int i = 0; i + 1 < args.length; i += 2)
        {
            if (args[i].equals("-r"))
            {
                requestFile = new File(args[i + 1]);
            }
            else if (args[i].equals("-s"))
            {
                shutdownFile = new File(args[i + 1]);
            }
        }

        if (requestFile == null)
        {
            logger.log(new LogEvent("Usage: " + JavaBridge.class.getName() + " -r request.xml [-s shutdownFile]", MIRLogger.FATAL, ""));
            System.exit(EXIT_USAGE);
        }

        System.exit(new JavaBridge(logger).run(requestFile, shutdownFile));
    }

    /**
     * Runs the request and returns the exit status; a failure is logged as a fatal event.
     */
    public int run(File requestFile, File shutdownFile)
    {
        try
        {
            if (shutdownFile != null)
            {
                FileUtil.writeContent(shutdownFile, Long.toString(ProcessHandle.current().pid()), FileUtil.UTF8);
            }

            execute(XmlUtil.parseString(Files.readString(requestFile.toPath(), FileUtil.UTF8)));
            return EXIT_SUCCESS;
        }
        catch (Throwable e)
        {
            LogEvent event = new LogEvent(e instanceof MIRException ? e.getMessage() : e.toString(), MIRLogger.FATAL, "");
            event.setStackTrace(e);
            logger.log(event);
            return EXIT_FAILURE;
        }
    }

    private void execute(Element request) throws Exception
    {
        String command = request.getTagName();
        Object bridge = Class.forName(request.getAttribute("bridge")).getDeclaredConstructor().newInstance();

        MimbOptions options = new MimbOptions();
        for (Element parameter : XmlUtil.getChildElements(request, "BridgeParameter"))
        {
            String value = parameter.getTextContent();
            if ("true".equals(parameter.getAttribute("encoded")))
            {
                value = Encryption.decrypt(value);
            }
            options.addOption(parameter.getAttribute("name"), value, "");
        }

        BridgeEnvironment environment = new BridgeEnvironment(MIRSetup.getDefault(), MIRValidationLevel.Enum.forName(request.getAttribute("validationLevel")), System.getenv("MITI_OEM_CALLER_ID"));

        // the bridge reads the cache resets through MIMBCache, as its caller does
        String resetCache = request.getAttribute("resetCache");
        System.setProperty(MIMBCache.RESET_XMI_CACHE, Boolean.toString(resetCache.equals("1") || resetCache.equals("2")));
        System.setProperty(MIMBCache.RESET_NATIVE_CACHE, Boolean.toString(resetCache.equals("2")));

        File file = request.hasAttribute("file") ? new File(request.getAttribute("file")) : null;

        MIRMetadataOrigin metadataOrigin = null;
        if (request.hasAttribute("bridgeName"))
        {
            metadataOrigin = new MIRMetadataOrigin();
            metadataOrigin.setVendorName(request.getAttribute("vendorName"));
            metadataOrigin.setToolName(request.getAttribute("toolName"));
            metadataOrigin.setToolVersion(request.getAttribute("toolVersion"));
            metadataOrigin.setFormatVersion(request.getAttribute("formatVersion"));
            metadataOrigin.setBridgeName(request.getAttribute("bridgeName"));
            metadataOrigin.setBridgeVersion(request.getAttribute("bridgeVersion"));
        }

        switch (command)
        {
            case "Import":
                ((BridgeInterface) bridge).runImport(file, options, environment, metadataOrigin, logger);
                break;
            case "Export":
                ((BridgeInterface) bridge).runExport(file, options, environment, logger);
                break;
            case "Browse":
                ((BridgeInterface) bridge).runBrowse(file, options, environment, metadataOrigin, request.getAttribute("browseParameter"), logger);
                break;
            case "Test":
                ((BridgeInterface) bridge).runTest(options, environment, logger);
                break;
            case JavaBridgeExec.IMPORT_GENERIC_OPERATION_COMMAND:
                Element operation = XmlUtil.getFirstElement(request, "GenericOperation");
                String name = operation.getAttribute("name");
                MimbGenericOperationOptions operationOptions = name.equals("DataQuality") ? new DataQualityOptions() : new MimbGenericKeyValueOptions(name);
                operationOptions.valueOf(MITI.mimb.message.XmlUtil.getGenericOperationOptions(operation));
                operationOptions.setOutputPath(operation.getAttribute("path"));
                ((MimbGenericOperationBridgeInterface) bridge).runGenericOperation(name, options, environment, operationOptions, logger);
                break;
            default:
                throw new MIRException("Unknown command " + command);
        }
    }
}
