/*
 * Runs SampleBridge through JavaBridgeExec against a made-up home folder that has bin and
 * conf/scripts. The class path is built once from a jar holding only SampleBridge plus the code
 * location of JavaBridge, and all tests share it. The tests cover generic operations that write
 * their result files, and import, export, browse and test runs reaching the bridge. They also
 * check that the bridge's log events come back with their levels, and that failures become
 * MIRException with a FATAL event carrying the bridge's stack trace. Prescripts are run from
 * conf/scripts, and the messages helper picks events by id prefix as "level message" text.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.DisabledOnOs;
import org.junit.jupiter.api.condition.OS;
import org.junit.jupiter.api.io.TempDir;

import MITI.MIRException;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRModelBridge.JBDG;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.validation.MIRValidationLevel;
import MITI.util.log.BufferedLogger;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

class JavaBridgeExecTest
{
    @TempDir
    static Path tmp;

    private static MIRSetup setup;
    private static ClassPath classPath;
    /**
     * Its name and tool show up in the bridge's import message as "tool=Modeler bridge=sample".
     */
    private static final BridgeSpecification SPECIFICATION = new BridgeSpecification("sample", "1.0", "Acme", "Modeler", "7");

    /** A home with bin and conf/scripts (no java folder: its jars are only warned about), the bridge in a jar. */
    @BeforeAll
    static void makeHomeAndBridgeJar() throws Exception
    {
        File home = tmp.resolve("home").toFile();
        new File(home, "bin").mkdirs();
        new File(home, "conf/scripts").mkdirs();
        setup = new MIRSetup(home, tmp.resolve("data").toFile(), "");

        File jar = tmp.resolve("sample.jar").toFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
             InputStream in = SampleBridge.class.getResourceAsStream("SampleBridge.class"))
        {
            // The entry path is derived from the class name so the class loads under its package
            // path.
            out.putNextEntry(new JarEntry(SampleBridge.class.getName().replace('.', '/') + ".class"));
            in.transferTo(out);
        }
        classPath = new ClassPath(setup, new BufferedLogger());
        classPath.addFiles(jar, new File(JavaBridge.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
    }

    private static JavaBridgeExec exec(MIRLogger logger) throws MIRException
    {
        // BASIC and "oem1" are echoed back by the bridge in the import and test messages.
        return new JavaBridgeExec(logger, SampleBridge.class.getName(), classPath, new BridgeEnvironment(setup, MIRValidationLevel.BASIC, "oem1"));
    }

    /**
     * One option whose id and display name are both name, with the given type and value and fixed
     * defaults for the rest.
     */
    private static MimbOptions option(String name, Parameter.Type type, String value)
    {
        MimbOptions options = new MimbOptions();
        options.addOption(new Parameter(name, name, "", value, type, false, null, Parameter.OpenMode.DEFAULT, false, null));
        return options;
    }

    private static List<String> messages(BufferedLogger logger, String idPrefix)
    {
        return logger.getEvents().stream().filter(e -> e.getId().startsWith(idPrefix)).map(e -> e.getLevel() + " " + e.getMessage()).collect(Collectors.toList());
    }

    @Test
    void aGenericOperationRunsInTheBridgeWhichSendsItsResult(@TempDir File out) throws Exception
    {
        DataQualityOptions dataQuality = new DataQualityOptions();
        dataQuality.setDataSamplingEnabled(true);
        dataQuality.setSamplingRowLimit(25);
        // Each operation writes "result1" into its own output folder, which keeps the two results
        // apart.
        dataQuality.setOutputDir(new File(out, "dq"));
        MimbGenericKeyValueOptions lineage = new MimbGenericKeyValueOptions("Lineage");
        lineage.addValue("depth", "2");
        lineage.setOutputDir(new File(out, "lineage"));
        JavaBridgeExec exec = exec(new BufferedLogger());

        exec.javaGenericOperation(new MimbOptions(), dataQuality);
        exec.javaGenericOperation(new MimbOptions(), lineage);

        MimbGenericOperationResult result = MimbGenericOperationResult.parse(Files.readString(new File(out, "dq/result1").toPath()));
        assertEquals("DataQuality", result.getName());
        assertEquals(MimbGenericOperationResult.Status.SUCCESSFUL, result.getStatus());
        // The bridge echoes the received options, so rowLimit=25 shows that the sampling limit
        // reached it.
        assertEquals("DataQualityOptions{rowLimit=25}", result.getOptions().get(0).toString());
        result = MimbGenericOperationResult.parse(Files.readString(new File(out, "lineage/result1").toPath()));
        assertEquals("Lineage", result.getName());
        assertEquals("MimbGenericKeyValueOptions{depth=2}", result.getOptions().get(0).toString());
    }

    @Test
    void importGetsTheDecodedPasswordAndItsLogEventsComeBackWithTheirLevel() throws Exception
    {
        BufferedLogger logger = new BufferedLogger();

        // The password has leading and trailing spaces, a quote and angle brackets; the logged
        // text shows it arrived unchanged.
        exec(logger).javaImport(new File("model.xml"), option("Password", Parameter.Type.PASSWORD, " s3\"cr<et> "), SPECIFICATION);

        // The double space is the password's trailing space followed by the separator; levels 3
        // and 6 come back as the bridge sent them.
        assertEquals(List.of("3 import model.xml password= s3\"cr<et>  tool=Modeler bridge=sample BASIC", "6 details"), messages(logger, "SMPL"));
    }

    @Test
    void exportBrowseAndTestReachTheirBridgeMethods() throws Exception
    {
        BufferedLogger logger = new BufferedLogger();
        JavaBridgeExec exec = exec(logger);

        exec.javaExport(new File("model.mir"), new MimbOptions());
        exec.javaBrowse(new File("db.conf"), new MimbOptions(), SPECIFICATION, "tables");
        exec.javaTest(new MimbOptions());

        // a line the bridge prints is an info event
        assertTrue(logger.getEvents().stream().anyMatch(e -> e.getLevel() == MIRLogger.INFO && e.getMessage().equals("exported model.mir")));
        // The test run reports "oem1 home".
        assertEquals(List.of("5 browse db.conf tables BROWSE", "5 test oem1 home"), messages(logger, "SMPL"));
    }

    @Test
    void aFailingBridgeGivesMIRExceptionAndItsErrorComesBack()
    {
        BufferedLogger logger = new BufferedLogger();

        MIRException e = assertThrows(MIRException.class, () -> exec(logger).javaTest(option("Fail", Parameter.Type.STRING, "yes")));

        // Even javaTest fails with the import-bridge-failed message.
        assertEquals(JBDG.JB_IMPORT_BRIDGE_FAILED.getMessage(), e.getMessage());
        LogEvent fatal = logger.getEvents().stream().filter(event -> event.getMessage().equals("cannot connect")).findFirst().orElseThrow();
        assertEquals(MIRLogger.FATAL, fatal.getLevel());
        // The FATAL event holds the bridge's stack trace, including its runTest method.
        assertTrue(fatal.getStackTrace().contains("SampleBridge.runTest"));

        // an Error of the bridge is a failure of the bridge too, not of the command line
        logger.clearEvents();
        e = assertThrows(MIRException.class, () -> exec(logger).javaTest(option("Fail", Parameter.Type.STRING, "error")));
        assertEquals(JBDG.JB_IMPORT_BRIDGE_FAILED.getMessage(), e.getMessage());
        fatal = logger.getEvents().stream().filter(event -> event.getLevel() == MIRLogger.FATAL).findFirst().orElseThrow();
        // An Error thrown in the bridge is reported through its toString as the FATAL message.
        assertEquals("java.lang.NoClassDefFoundError: com/example/Driver", fatal.getMessage());
        assertTrue(fatal.getStackTrace().contains("SampleBridge.runTest"));
    }

    @Test
    @DisabledOnOs(OS.WINDOWS)
    void aFailingPrescriptOrOneOutsideTheScriptFolderStopsTheRun() throws Exception
    {
        File scripts = new File(setup.getHomeDirectory(), "conf/scripts");
        Files.writeString(new File(scripts, "check.sh").toPath(), "#!/bin/sh\necho checking $1\nexit 3\n");
        // This script sits one level above conf/scripts and exits 0, so refusing it depends only
        // on its path.
        Files.writeString(new File(scripts, "../outside.sh").toPath(), "#!/bin/sh\nexit 0\n");
        // Both scripts must become executable for the runs below to mean anything.
        assertTrue(new File(scripts, "check.sh").setExecutable(true) && new File(scripts, "../outside.sh").setExecutable(true));
        BufferedLogger logger = new BufferedLogger();

        // The quotes keep "db1" together with check.sh as its argument.
        assertThrows(MIRException.class, () -> exec(logger).javaImport(new File("model.xml"), option("Miscellaneous", Parameter.Type.STRING, "-prescript \"check.sh db1\""), SPECIFICATION));
        // Traced: level 4 starts the script by full path, level 5 is its echoed line, and level 2
        // reports exit code 3; no SMPL event follows, so the bridge never ran.
        assertEquals(List.of("4 Starting the script " + new File(scripts, "check.sh").getPath(), "5 checking db1", "2 The script check.sh db1 ended with the exit code 3"), messages(logger, "MBCM_"));
        assertTrue(messages(logger, "SMPL").isEmpty());

        logger.clearEvents();
        MIRException e = assertThrows(MIRException.class, () -> exec(logger).javaExport(new File("model.mir"), option("Miscellaneous", Parameter.Type.STRING, "-prescript ../outside.sh")));
        assertEquals(MBCM.SCRIPT_FAILED.getMessage(), e.getMessage());
        // The unsupported-path event comes first and no start event follows, so the script is
        // refused before it runs.
        assertEquals(MBCM.UNSUPPORTED_SCRIPT_PATH.getId(), logger.getEvents().iterator().next().getId());
        assertFalse(logger.getEvents().stream().anyMatch(event -> event.getId().equals(MBCM.STARTING_SCRIPT.getId())));
    }
}
