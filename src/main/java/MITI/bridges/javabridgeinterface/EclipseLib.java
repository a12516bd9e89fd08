/*
 * Runs one Eclipse class path request read from an XML file and writes the outcome to a reply XML
 * file. main parses the -r option and passes the file to executeRequest. executeRequest reads the
 * root element's platform path, mode flag, reply path and Plugin ids. It then asks the eclipselib
 * EclipseLib to fill a ClassPath and writes <ClassPath success='...'> around the built path. The
 * process exits with 0 only when that computation reports success.
 */
package MITI.bridges.javabridgeinterface;

import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.SAXErrorHandler;
import MITI.bridges.mimb.MIRSetup;
import MITI.util.XmlUtil;
import MITI.util.cmd.CommandLineOption;
import MITI.util.cmd.CommandLineParser;
import MITI.util.cmd.HelpOption;
import MITI.util.cmd.MandatoryOption;
import MITI.util.cmd.TypedOption;
import MITI.util.log.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;
import MITI.util.log.XmlLogEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class EclipseLib
{
    private static MIRLogger logger = MIRLogger.getLogger();

    public boolean executeRequest(File xmlFile)
    {
        // A missing path or a directory throws IllegalArgumentException instead of returning
        // false; any exception after this point is logged as fatal and gives false.
        if (xmlFile.exists() && !xmlFile.isDirectory())
        {
            try
            {
                // Get a DOM Document Builder using JAXP
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Do not resolve external entities referenced by the request file
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                // These settings must be made before newDocumentBuilder, since a builder takes the
                // factory's configuration when it is created.
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                builder.setErrorHandler(new SAXErrorHandler(logger));

                // Parse an XML document from the file into a DOM Document
                Element commandsseq = builder.parse(xmlFile).getDocumentElement();
                List<String> selectedPlugins = new ArrayList<>();
                String eclipsePlatformBasePath = commandsseq.getAttribute("eclipsePlatformBasePath");
                // Absent attributes read as "", so only the exact value "true" selects the
                // platform XML mode, and a missing replyXmlFile becomes a File with an empty path.
                boolean useEclipseFileXml = commandsseq.getAttribute("usePlatformXml").equals("true"); //tells whether platform xml should be used to generate classpath
                File replyXmlFile = new File(commandsseq.getAttribute("replyXmlFile"));

                // Check if request xml contains any plugins
                List<Element> pluginsEl = XmlUtil.getChildElements(commandsseq, "Plugin");
                // Plugin ids keep document order; with no Plugin children the list stays empty and
                // is still passed on.
                if (pluginsEl != null)
                {
                    for (Element pl : pluginsEl)
                    {
                        selectedPlugins.add(pl.getAttribute("id"));
                    }
                }

                MITI.bridges.eclipselib.EclipseLib eclipseLibWrapper = new MITI.bridges.eclipselib.EclipseLib();
                ClassPath computedClassPath = new ClassPath(MIRSetup.getDefault(), logger);
                boolean success = false;

                if (useEclipseFileXml)
                {
                    success = eclipseLibWrapper.computeEclipseClasspath(eclipsePlatformBasePath, selectedPlugins, computedClassPath); //class path gets added to computedClassPath
                }
                else
                {
                    success = eclipseLibWrapper.computeEclipseClasspathFromPlugins(eclipsePlatformBasePath, selectedPlugins, computedClassPath);
                }

                // The reply is written whether the computation succeeded or not, e.g. a failed run
                // yields success='false' around whatever paths were collected; a write failure
                // falls into the catch below.
                MIRBridgeLib.writeXmlFile("<ClassPath success='" + (success ? "true" : "false") + "'>" + computedClassPath.build() + "</ClassPath>", replyXmlFile);

                return success;
            }
            catch (Exception e)
            {
                LogEvent logEvent = new LogEvent("Fatal error", MIRLogger.FATAL, "");
                logEvent.setStackTrace(e);
                logger.log(logEvent);
            }
        }
        else
        {
            throw new IllegalArgumentException("Request xml file is missing: " + xmlFile.getPath());
        }

        return false;
    }

    private static HelpOption optHelp = new HelpOption();
    private static MandatoryOption optRequest = new MandatoryOption(new String[]{"-r", "--requestXml"}, "", TypedOption.Type.FILE);
    private static CommandLineOption[] options = {
            optHelp,
            optRequest,
    };

    public static void main(String[] args)
    {
        MIRLogger.init(new LogEventHandler[]{
                new XmlLogEventHandler(System.err),
        });

        try
        {
            // A bad or missing -r option prints the parser's message and exits with status 1
            // before any request is read.
            CommandLineParser.process(args, 0, options);
        }
        catch (IllegalArgumentException e)
        {
            System.err.println(e.getMessage());

            System.exit(1);
        }

        EclipseLib eclipseLib = new EclipseLib();
        boolean success = eclipseLib.executeRequest(optRequest.getFileValue());

        System.exit(success ? 0 : 1);
    }
}
