/*
 * Runs a bridge in a separate JVM. Each public java* method first applies the Miscellaneous
 * options. exec then writes an XML request file, checks whether the chosen Java is version 11,
 * builds the command line with the MIR class path and starts JavaBridge with -r naming the request
 * and -s a shutdown file. Import and export also run an optional script before and after the
 * child, taken from the script directory. Options, scripts, Java properties and the resolved
 * executable stay on the instance, and a nonzero exit of the child or of a script ends in a
 * MIRException.
 */
package MITI.bridges.javabridgeinterface;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.cache.MIMBCache;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.mimb.MimbMessageLogOutputStream;
import MITI.bridges.mimb.MimbUtf8PrintStream;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRModelBridge.JBDG;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.validation.MIRValidationLevel;
import MITI.util.Encryption;
import MITI.util.Exec;
import MITI.util.MiscParams;
import MITI.util.XmlUtil;
import MITI.util.config.MitiDebug;
import MITI.util.config.MitiLocale;
import MITI.util.file.FileUtil;
import MITI.util.file.PropertyFile;
import MITI.util.log.MIRLogger;
import MITI.util.os.MachineInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class JavaBridgeExec extends Exec
{
    public static final String JAVA_VERSION_7 = "1.7";
    public static final String JAVA_VERSION_8 = "1.8";

    /** bridge class name **/
    private String bridgeClass;
    /** main class **/
    private Class<?> mainClass;
    /** logger object **/
    private MIRLogger logger;
    /** java executable path **/
    private String javaExe;
    /** java version **/
    private String javaVersion;
    /** user class paths **/
    private ClassPath userClassPath;
    /** user java options **/
    private String javaUserOptions = "";
    /** java user property (= java option beginning with "-D") **/
    private List<String> javaProperties;
    /** user environment properties **/
    private Map<String, String> userEnvironment;
    /** Command used to import models **/
    private static final String IMPORT_COMMAND = "Import";
    /** Command used to export models **/
    private static final String EXPORT_COMMAND = "Export";
    /** Command used to browse models **/
    private static final String BROWSE_COMMAND = "Browse";
    /** Command used to test the bridge **/
    private static final String TEST_COMMAND = "Test";
    /** Command used to perform generic operation check via the bridge **/
    public static final String IMPORT_GENERIC_OPERATION_COMMAND = "ImportGenericOperation";
    /** interfaces describing bridge environment **/
    private BridgeEnvironment bridgeEnvironment;
    /** script to execute before running the bridge **/
    private String preScript = null;
    /** script to execute after running the bridge **/
    private String postScript = null;

    /**
     * The child always starts JavaBridge as its main class; bridgeClass reaches the child only
     * through the request file's bridge and aliasId attributes.
     */
    public JavaBridgeExec(MIRLogger logger, String bridgeClass, ClassPath userClassPath, BridgeEnvironment bridgeEnvironment, String javaVersion) throws MIRException
    {
        this.logger = logger;
        this.userClassPath = userClassPath;
        this.javaVersion = javaVersion;

        this.bridgeClass = bridgeClass;
        this.mainClass = JavaBridge.class;

        javaProperties = new ArrayList<>();

        this.bridgeEnvironment = bridgeEnvironment;
    }

    public JavaBridgeExec(MIRLogger logger, String bridgeClass, ClassPath userClassPath, BridgeEnvironment bridgeEnvironment) throws MIRException
    {
        // Requests from this constructor carry javaVersion "1.7" in the request file.
        this(logger, bridgeClass, userClassPath, bridgeEnvironment, JAVA_VERSION_7);
    }

    /**
     * Imports the <i>file</i> in a separate Java process thanks to the java bridge (JavaBridge)
     * running the bridge <i>bridgeClass</i>
     *
     * @param file                 input file or folder to be parsed
     * @param mimbOptions          Information to pass to the bridge to parse <i>file</i>
     * @param bridgeSpecification  Input file specific information
     * @throws MIRException
     */
    public void javaImport(File file, MimbOptions mimbOptions, BridgeSpecification bridgeSpecification) throws MIRException
    {
        configureMiscellaneousOptions(mimbOptions);
        MIRMetadataOrigin metadataOrigin = generateMetadataOrigin(bridgeSpecification);

        // A failing pre-script throws before the import starts, and the post-script runs only when
        // the import exits with status 0, since exec throws otherwise.
        execScript(preScript);
        exec(IMPORT_COMMAND, file, mimbOptions, bridgeEnvironment.getValidationLevel(), "", metadataOrigin, null);
        execScript(postScript);
    }

    /**
     * Exports in a separate Java process thanks to the java bridge (JavaBridge)
     * running the bridge <i>bridgeClass</i>
     *
     * @param file                 input mir file or mimb folder to be used
     * @param mimbOptions          Information to pass to the bridge to export the mimb
     * @throws MIRException
     */
    public void javaExport(File file, MimbOptions mimbOptions) throws MIRException
    {
        configureMiscellaneousOptions(mimbOptions);

        execScript(preScript);
        // Export runs without validation or metadata origin, unlike import.
        exec(EXPORT_COMMAND, file, mimbOptions, MIRValidationLevel.NONE, "", null, null);
        execScript(postScript);
    }

    /**
     * Browses in a separate Java process thanks to the java bridge (JavaBridge)
     * running the bridge <i>bridgeClass</i>
     *
     * @param file                 input file or folder to be parsed
     * @param mimbOptions          Information to pass to the bridge to parse <i>file</i>
     * @param bridgeSpecification  Input file specific information
     * @param browseParameter      Custom data to pass to the browser
     * @throws MIRException
     */
    public void javaBrowse(File file, MimbOptions mimbOptions, BridgeSpecification bridgeSpecification, String browseParameter) throws MIRException
    {
        configureMiscellaneousOptions(mimbOptions);

        MIRMetadataOrigin metadataOrigin = generateMetadataOrigin(bridgeSpecification);

        // Browse, test and generic operation never run the pre- and post-scripts, even when the
        // Miscellaneous options set them.
        exec(BROWSE_COMMAND, file, mimbOptions, MIRValidationLevel.BROWSE, browseParameter, metadataOrigin, null);
    }

    /**
     * Runs the bridge test command in a separate Java process thanks to the java bridge (JavaBridge)
     *
     * @param mimbOptions          Information to pass to the bridge
     * @throws MIRException
     */
    public void javaTest(MimbOptions mimbOptions) throws MIRException
    {
        configureMiscellaneousOptions(mimbOptions);

        exec(TEST_COMMAND, null, mimbOptions, MIRValidationLevel.NONE, "", null, null);
    }

    /**
     * Performs a generic operation check in a separate Java process thanks to the
     * java bridge (JavaBridge) running the bridge <i>bridgeClass</i>
     *
     * @param mimbOptions          Information to pass to the bridge
     * @param genericOperationOptions Generic operation specific information
     * @throws MIRException
     */
    public void javaGenericOperation(MimbOptions mimbOptions, MimbGenericOperationOptions genericOperationOptions) throws MIRException
    {
        configureMiscellaneousOptions(mimbOptions);

        exec(IMPORT_GENERIC_OPERATION_COMMAND, null, mimbOptions, MIRValidationLevel.NONE, "", null, genericOperationOptions);
    }

    public void setJavaExe(String javaExe)
    {
        this.javaExe = javaExe;
    }

    public void setJavaUserOptions(String javaUserOptions)
    {
        this.javaUserOptions = javaUserOptions;
    }

    private void configureMiscellaneousOptions(MimbOptions mimbOptions) throws MIRException
    {
        // When the Miscellaneous option is absent nothing on the instance changes.
        final String miscOptions = mimbOptions.getOptionValue("Miscellaneous", false);

        if (miscOptions != null)
        {
            configureMiscellaneousOptions(miscOptions);
        }
    }

    /**
     * Parses the misc parameter string and updates javaUserOptions, preScript and postScript,
     * which then apply to every later launch from this instance.
     */
    private void configureMiscellaneousOptions(String value) throws MIRException
    {
        MiscParams params = MiscParams.parse(value);

        final String maxMemory = params.getValue("-java.memory");

        if (maxMemory != null && !maxMemory.isEmpty())
        {
            // Appends to what earlier calls left, e.g. a -java.memory value of 4g turns "" into "
            // -Xmx4g", and a second call on the same instance adds another " -Xmx4g".
            javaUserOptions = javaUserOptions + " -Xmx" + maxMemory;
        }

        final String parameters = params.getValue("-java.parameters");

        if (parameters != null && !parameters.isEmpty())
        {
            // The value is appended as raw text and only split into separate options in
            // buildCommandLine.
            javaUserOptions = javaUserOptions + " " + parameters;
        }

        final String preScriptIn = params.getValue("-prescript");

        if (preScriptIn != null && !preScriptIn.isEmpty())
        {
            // Empty values leave any script set by an earlier call in place.
            this.preScript = preScriptIn;
        }

        final String postScriptIn = params.getValue("-postscript");

        if (postScriptIn != null && !postScriptIn.isEmpty())
        {
            this.postScript = postScriptIn;
        }

        if (params.contains("-java.executable"))
        {
            // These two parameters are only reported as deprecated and change nothing in the
            // launch.
            JBDG.DEPRECATED_MISC_PARAMETER.log("-java.executable");
        }

        if (params.contains("-environment.variable"))
        {
            JBDG.DEPRECATED_MISC_PARAMETER.log("-environment.variable");
        }
    }

    public void setEnvironmentProperty(String property, String value)
    {
        if (userEnvironment == null)
        {
            // Created on first use; a later value for the same property replaces the earlier one.
            userEnvironment = new HashMap<String, String>();
        }

        userEnvironment.put(property, value);
    }

    public void addJavaProperty(String property, String value)
    {
        // For example ("mimb.x", "1") is stored as "-Dmimb.x=1" and emitted after mimb.home and
        // mimb.data.
        addJavaProperty("-D" + property + "=" + value);
    }

    private void addJavaProperty(String property)
    {
        javaProperties.add(property);
    }

    /**
     * Required jars, resolved relative to the Java directory; if any is missing a warning is
     * logged but the launch goes on.
     */
    private static final String MIR_JARS[] = {
        "MIRUtil.jar",
        "MIR.jar",
        "MIRBridgeConstants.jar",
        "MIRExpressionLib.jar",
        "MIRModelBridge.jar",
        "MIRModelConverter.jar",
        "MIREtlBridgeLib.jar",
        "Mimb.jar",
        "MIRProfiler.jar",
        "MIRStatisticsUtil.jar",
        "Yaml/snakeyaml-2.0.jar",
    };

    /**
     * Added only when present, without any warning.
     */
    private static final String MIR_OPTIONAL_JARS[] = {
        "Licensing.jar",
    };

    /**
     * Returns the arguments that follow the Java executable: JVM options, -D properties,
     * -classpath with its value, then the main class with -r and -s. jdk11 decides whether
     * --add-opens pairs, the out-of-memory options and the nashorn property are kept.
     */
    protected List<String> buildCommandLine(File xmlFile, File shutdownFile, MimbOptions environment, Map<String, String> systemEnvironment, boolean jdk11) throws MIRException
    {
        List<String> cmdLine = new ArrayList<>();

        // Tokens are sorted: -D tokens go to javaProperties so they come after mimb.home and
        // mimb.data, --add-opens takes the next token as its value, and the rest go straight in;
        // e.g. tokens -Xmx4g, -Dfoo=1, --add-opens, X give -Xmx4g first and -Dfoo=1 later, with
        // "--add-opens X" kept only for Java 11.
        Iterator<String> iterator = splitCommandLine(javaUserOptions + " " + bridgeEnvironment.getSetup().getJavaOptions()).iterator();

        while (iterator.hasNext())
        {
            String option = iterator.next();

            if (option.startsWith("-D"))
            {
                addJavaProperty(option);
            }
            else if (option.equals("--add-opens"))
            {
                // A trailing --add-opens with nothing after it gets an empty value; on other Java
                // versions the option and its value are both dropped.
                String value = iterator.hasNext() ? iterator.next() : "";

                if (jdk11)
                {
                    cmdLine.add(option);
                    cmdLine.add(value);
                }
            }
            else
            {
                cmdLine.add(option);
            }
        }

        boolean is64bits = is64bits(new File(javaExe));

        JBDG.DETECTED_JVM_ARCHITECTURE.log(javaExe, is64bits ? "64" : "32");

        // Configure JVM
        // Call the corresponding options for a OutOfMemory as in JavaSignal
        if (jdk11)
        {
            cmdLine.add("-XX:+PrintClassHistogram");
            // The JVM replaces %p with the child's process id; on non-Windows systems kill -3 asks
            // that JVM for a thread dump.
            cmdLine.add("-XX:OnOutOfMemoryError=" + (MachineInfo.isWindows() ? "JavaSignal.exe" : "kill -3") +" %p");
        }

        // Activate Java remote debugging when the debug flag is set
        if (MitiDebug.getFlag(MitiDebug.Flag.JAVA_DEBUG_STOP))
        {
            cmdLine.add("-Xdebug");
            // suspend=y makes the child wait for a debugger on port 19988 before running any
            // bridge code.
            cmdLine.add("-Xrunjdwp:transport=dt_socket,address=19988,server=y,suspend=y");
        }

        cmdLine.add("-Dmimb.home=" + bridgeEnvironment.getHomeDirectory().getPath());
        cmdLine.add("-Dmimb.data=" + bridgeEnvironment.getSetup().getDataDirectory().getPath());

        for (String property : javaProperties)
        {
            // This property is passed only to Java 11; other JVMs never receive it.
            if (property.equals("-Dnashorn.args=--no-deprecation-warning") && !jdk11)
            {
                continue;
            }

            cmdLine.add(property);
        }

        // Give class path
        cmdLine.add("-classpath");

        ClassPath classPath = new ClassPath(bridgeEnvironment, logger, environment);

        // Entries are appended in this order: MIR jars, then optional jars, then the user class
        // path.
        classPath.addRelativePaths(bridgeEnvironment.getJavaDirectory(), MIR_JARS);

        // The check runs before the optional jars are added, so a missing Licensing.jar never
        // triggers this warning.
        if (!classPath.isComplete())
        {
            BLIB.SOME_JARS_NOT_FOUND.log(logger);
        }

        classPath.addOptionalRelativePaths(bridgeEnvironment.getJavaDirectory(), MIR_OPTIONAL_JARS);
        classPath.appendClassPath(userClassPath);

        String classPathStr = classPath.build();
        BLIB.DBG_DEBUG.log("Classpath: " + classPathStr);
        cmdLine.add(classPathStr);

        cmdLine.add(mainClass.getName());
        // Arguments after the main class go to JavaBridge: -r names the request file and -s the
        // shutdown file created in exec.
        cmdLine.add("-r");
        cmdLine.add(xmlFile.getPath());
        cmdLine.add("-s");
        cmdLine.add(shutdownFile.getPath());

        return cmdLine;
    }

    /**
     * Writes the request as one root element named after the command, with bridge, origin, file,
     * validation, cache and Java version attributes, one BridgeParameter child per option and an
     * optional GenericOperation child. It returns a UTF-8 temp file in the setup's temp directory,
     * which exec deletes after the run.
     */
    protected File createXmlRequestFile(String commandName, File dataFile, MimbOptions environment, MIRValidationLevel.Enum validationLevel, String browseParameter, MIRMetadataOrigin metadataOrigin, MimbGenericOperationOptions genericOption) throws MIRException
    {
        // Create XML file
        Element config = XmlUtil.parseString("<" + commandName + "/>");
        config.setAttribute("bridge", bridgeClass);

        if (metadataOrigin != null)
        {
            config.setAttribute("vendorName", metadataOrigin.getVendorName());
            config.setAttribute("toolName", metadataOrigin.getToolName());
            config.setAttribute("toolVersion", metadataOrigin.getToolVersion());
            config.setAttribute("formatVersion", metadataOrigin.getFormatVersion());
            config.setAttribute("bridgeName", metadataOrigin.getBridgeName());
            config.setAttribute("bridgeVersion", metadataOrigin.getBridgeVersion());
        }

        config.setAttribute("aliasId", bridgeClass);
        if (dataFile != null)
        {
            // Test and generic operation pass no file, so this attribute is left out for them.
            config.setAttribute("file", dataFile.getPath());
        }

        config.setAttribute("validationLevel", validationLevel.getName());
        if (browseParameter != null && ! browseParameter.isEmpty())
        {
        	config.setAttribute("browseParameter",browseParameter);
        }

        // "0" keeps the caches, "1" resets only the XMI cache and "2" resets both; a native reset
        // without an XMI reset still gives "0".
        String resetCache = "0";
        if (MIMBCache.isResetXmiCache())
        {
        	if (MIMBCache.isResetNativeCache())
        	{
                resetCache = "2";
        	}
        	else
        	{
                resetCache = "1";
        	}
        }
        config.setAttribute("resetCache", resetCache);
        // This is the version given to the constructor, "1.7" unless another was passed, not the
        // version detected in exec.
        config.setAttribute("javaVersion", javaVersion);

        for (MimbOption option : environment)
        {
            Element parameter = XmlUtil.appendNewElement(config, "BridgeParameter");
            parameter.setAttribute("name", option.getName());

            if (option.getParameter().getType() == Parameter.Type.PASSWORD)
            {
                // Password values are written encrypted and flagged encoded="true"; every other
                // value is written as plain text.
                parameter.setAttribute("encoded", "true");
                XmlUtil.setElementValue(parameter, Encryption.encrypt(option.getValue()));
            }
            else
            {
                XmlUtil.setElementValue(parameter, option.getValue());
            }
        }

        if (genericOption != null)
        {
            Element operation = XmlUtil.appendNewElement(config, "GenericOperation");
            operation.setAttribute("name", genericOption.getName());
            operation.setAttribute("path", genericOption.getOutputDir().getAbsolutePath());

            MITI.mimb.message.XmlUtil.addGenericOperationOptions(operation, genericOption.getOptions());
        }

        File xmlFile = MIRBridgeLib.makeTempFile(bridgeEnvironment.getSetup().getTempDirectory(), "MJBC", ".xml");

        FileUtil.writeContent(xmlFile, XmlUtil.getString(config), FileUtil.UTF8);

        return xmlFile;
    }

    /**
     *
     * @param command              Command to send to the bridge ("Import", "Export", "Browse", "Test", "ImportGenericOperation")
     * @param file                 Input file or folder
     * @param mimbOptions          Information to send to the bridge
     * @param validationLevel      Referential integrity level
     * @param browseParameter      Parameter used when the comand is "Browse", used to pass custom data to the browser.
     * @param metadataOrigin       Information on the input file used to populate the importbric metadata
     * @param genericOption        Generic operation specific information
     * @throws MIRException
     */
    protected void exec(String command, File file, MimbOptions mimbOptions, MIRValidationLevel.Enum validationLevel, String browseParameter, MIRMetadataOrigin metadataOrigin, MimbGenericOperationOptions genericOption) throws MIRException
    {
        // The request file is created before the try, so the finally deletes it on every later
        // path, including launch failures and nonzero exits.
        File xmlFile = createXmlRequestFile(command, file, mimbOptions, validationLevel, browseParameter, metadataOrigin, genericOption);

        try
        {
            MimbUtf8PrintStream ps = new MimbUtf8PrintStream(new MimbMessageLogOutputStream(logger));

            if (javaExe == null)
            {
                // Resolved once from the setup and then kept for later calls; setJavaExe called
                // beforehand takes precedence.
                javaExe = bridgeEnvironment.getSetup().getJavaExecutable();
            }

            File jExe = new File(javaExe);

            if (!jExe.exists())
            {
                // A missing executable only produces a warning; the launch is still attempted.
                JBDG.WRN_FILE_NOT_FOUND.log(javaExe);
            }

            boolean jdk11 = false;

            // release file content
            // IMPLEMENTATION_VERSION="11.0.12"
            // JAVA_VERSION="11.0.12"
            // OS_NAME="Windows"
            File releaseFile = new File(jExe.getParentFile(), "../release");

            // The release file is looked up one level above the executable's folder; e.g.
            // JAVA_VERSION="11.0.12" loses its quotes and starts with "11.", so jdk11 is true,
            // while "17.0.1", "1.8.0_292" or a missing release file leave it false.
            if (releaseFile.exists())
            {
                PropertyFile propertyFile = new PropertyFile(releaseFile);

                String version = propertyFile.getStringProperty("JAVA_VERSION");
                JBDG.DETECTED_JVM_VERSION.log(javaExe, version);

                version = version.replace("\"", "");
                jdk11 = version.equals("11") || version.startsWith("11.");
            }

            Map<String, String> environment = System.getenv();

            // The same shutdown file is passed to the child through -s and to the ProcessBuilder.
            File shutdownFile = MIRBridgeLib.makeTempFile(bridgeEnvironment.getSetup().getTempDirectory(), "shutdown", ".pid");

            List<String> cmdLine = new ArrayList<String>();

            cmdLine.add(javaExe);
            cmdLine.addAll(buildCommandLine(xmlFile, shutdownFile, mimbOptions, environment, jdk11));

            JBDG.JB_STARTING_JVM_PROCESS.log(logger);

            File runDir = bridgeEnvironment.getSetup().getBinDirectory();

            int exitStatus = -1;
            Map<String, String> mirEnvironment = new HashMap<>();
            if (jdk11)
            {
                mirEnvironment.put("JDK_JAVA_OPTIONS", null);
            }

            mirEnvironment.put("MIR_LOG_LEVEL", Integer.toString(logger.getLevel()));
            mirEnvironment.put("MITI_OEM_CALLER_ID", bridgeEnvironment.getOemToken());
            mirEnvironment.put("MIR_I18N_LANG", MitiLocale.getLang());

            MitiDebug.setFlags(mirEnvironment);

            if (userEnvironment != null)
            {
                // User entries are applied after the log level, caller id, language and debug
                // flags, so they override any of those with the same name.
                mirEnvironment.putAll(userEnvironment);
            }

            try
            {
                // The child's stderr is merged into stdout, decoded as UTF-8 and sent to the
                // logger, with the setup's bin directory as the working directory.
                exitStatus = new MITI.util.ProcessBuilder()
                .setArguments(cmdLine.toArray(new String[cmdLine.size()]))
                .setEnvironmentVariables(mirEnvironment)
                .setBaseDirectory(runDir)
                .setOutputStream(ps)
                .redirectErrToOut(true)
                .setCharset(FileUtil.UTF8)
                .setShutdownFile(shutdownFile)
                .exec();
            }
            catch (IOException e)
            {
                JBDG.JB_PLATFORM_ERROR.log(logger, e, "", e.getMessage());
                // A launch failure is logged as a platform error and then rethrown as
                // MIRException, so the status checks below are skipped.
                throw new MIRException(JBDG.JB_UNABLE_TO_START_JVM.getMessage(), e);
            }

            //captures the case where termination was requested

            if (exitStatus == 143) //143 : SIGTERM
            {
            	// 143 is 128+15, the usual status after SIGTERM; 137 below is 128+9, SIGKILL,
            	// which this code reports as out of memory.
            	MBCM.ERR_MIMB_SIGTERM.log(logger);
            }
            else if (exitStatus == 137) //137 : OOM
            {
            	MBCM.ERR_MIMB_OOM.log(logger);
            }
            else if (exitStatus < -6 || exitStatus > 12)
            {
            	// Statuses from -6 to 12 other than 0 get no specific message here, but any
            	// nonzero status still throws below.
            	MBCM.ERR_MIMB_EXE.log(logger, exitStatus);
            }

            if (exitStatus != 0)
            {
                // The same failure message is used for every command, not only for import.
                throw new MIRException(JBDG.JB_IMPORT_BRIDGE_FAILED.getMessage());
            }
        }
        finally
        {
            xmlFile.delete();
        }
    }

    /**
     * Accepts the script only if it lies under scriptDir, exists, and ends with ".bat" in any case
     * or ".sh" in lower case, e.g. "run.BAT" passes while "run.SH" is rejected. Each rejection is
     * logged and returns null.
     */
    private File checkValidScript(File scriptDir, String script)
    {
        if (!FileUtil.isSubPath(scriptDir, script))
        {
            MBCM.UNSUPPORTED_SCRIPT_PATH.log(logger);
            return null;
        }

        File f = new File(scriptDir, script);
        if (!f.exists())
        {
            MBCM.SCRIPT_NOT_FOUND.log(logger, f.getPath());
            return null;
        }

        if (!script.toLowerCase().endsWith(".bat") && !script.endsWith(".sh"))
        {
            MBCM.UNSUPPORTED_SCRIPT_EXTENSION.log(logger, script);
            return null;
        }

        return f;
    }

    private void execScript(String scriptCommand) throws MIRException
    {
        // Null or empty means no script was configured, which is the state unless the
        // Miscellaneous options set one.
        if (scriptCommand == null || scriptCommand.isEmpty())
        {
            return;
        }

        File baseDir = bridgeEnvironment.getSetup().getScriptDir();

        boolean complete = true;
        File scriptFile = null;
        MITI.util.ProcessBuilder pb = new MITI.util.ProcessBuilder();
        // The first token names the script relative to the script directory; the later tokens
        // become its arguments.
        List<String> args = splitCommandLine(scriptCommand);

        for (int i = 0; i < args.size(); ++i)
        {
            String arg = args.get(i);

            if (i == 0)
            {
                scriptFile = checkValidScript(baseDir, arg);

                // After an invalid script the loop still collects the remaining arguments, but
                // nothing is run and the method throws at the end.
                if (scriptFile == null)
                {
                    complete = false;
                }
                else
                {
                    pb.addArgument(scriptFile.getPath());
                }
            }
            else
            {
                pb.addArgument(arg);
            }
        }

        if (complete)
        {
            try
            {
                MBCM.STARTING_SCRIPT.log(logger, scriptFile.getPath());

                int status = pb.exec();
                String stdOut = pb.getStdOut();
                if (stdOut != null)
                {
                    // Output is split on LF with an optional CR before it, so both Windows and
                    // Unix line endings give one log entry per line.
                    for (String line : stdOut.split("(\\\r)?\\\n"))
                    {
                        MBCM.SCRIPT_MESSAGE.log(logger, line);
                    }
                }

                String stdErr = pb.getStdErr();
                if (stdErr != null && !stdErr.isEmpty())
                {
                    for (String line : stdErr.split("(\\\r)?\\\n"))
                    {
                        MBCM.SCRIPT_ERROR.log(logger, line);
                    }
                }

                if (status != 0)
                {
                    complete = false;
                    // A nonzero exit status is logged and becomes the MIRException below, which
                    // stops the caller before or after the bridge run.
                    MBCM.SCRIPT_EXIT_CODE.log(logger, scriptCommand, Integer.toString(status));
                }
            }
            catch (IOException e)
            {
                complete = false;
                MBCM.SCRIPT_ERROR.log(logger, e, e.getMessage());
            }
        }

        if (!complete)
        {
            throw new MIRException(MBCM.SCRIPT_FAILED.getMessage());
        }
    }

    /**
     * Generates the importbric metadata information based on the passed
     * bridge specification
     *
     * @param bridgeSpecification  Input file specific information used to populate the importric metadata
     * @return importbic metadata information
     */
    private MIRMetadataOrigin generateMetadataOrigin(BridgeSpecification bridgeSpecification)
    {
        MIRMetadataOrigin metadataOrigin = new MIRMetadataOrigin();

        // Both the tool version and the format version come from the product version, and the
        // bridge id becomes the bridge name.
        metadataOrigin.setVendorName(bridgeSpecification.getProductCompany());
        metadataOrigin.setToolName(bridgeSpecification.getProductName());
        metadataOrigin.setToolVersion(bridgeSpecification.getProductVersion());
        metadataOrigin.setFormatVersion(bridgeSpecification.getProductVersion());
        metadataOrigin.setBridgeName(bridgeSpecification.getBridgeId());
        metadataOrigin.setBridgeVersion(bridgeSpecification.getBridgeVersion());

        return metadataOrigin;
    }
}
