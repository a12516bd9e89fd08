/*
 * Checks BridgeLoader against a bridges folder built at test time. A small bridge class and a
 * helper class are compiled with the system Java compiler, then packed into a jar together with a
 * META-INF/mimb/BridgeInterface entry that lists bridges by name. The test looks bridges up by
 * name and import or export direction. It checks that each load gets its own class loader, and
 * that unloadBridge leaves the loader unable to read the jar.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BridgeLoaderTest
{
    @Test
    void aBridgeIsFoundLoadedInItsOwnClassLoaderAndUnloaded(@TempDir Path tmp) throws Exception
    {
        Path src = Files.createDirectories(tmp.resolve("src/demo"));
        Files.writeString(src.resolve("DemoBridge.java"),
                "package demo; public class DemoBridge implements MITI.bridges.javabridgeinterface.BridgeInterface {}");
        Files.writeString(src.resolve("Helper.java"), "package demo; public class Helper {}");
        Path classes = Files.createDirectories(tmp.resolve("classes"));
        // A result of 0 means both sources compiled; the test class path is passed so the
        // BridgeInterface in the bridge's implements clause resolves.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(),
                "-cp", System.getProperty("java.class.path"),
                src.resolve("DemoBridge.java").toString(), src.resolve("Helper.java").toString()));
        File bridges = Files.createDirectories(tmp.resolve("bridges")).toFile();
        // A malformed line and a blank line come before the real
        // "DemoImport:demo.DemoBridge:missing.jar" entry, and the loads below still succeed even
        // though missing.jar does not exist.
        writeJar(new File(bridges, "demo.jar"), classes, "bad line\n\nDemoImport:demo.DemoBridge:missing.jar\n");
        // A file that is not a jar sits in the same folder and must not stop the scan.
        Files.writeString(new File(bridges, "notes.txt").toPath(), "not a jar");

        BridgeLoader loader = new BridgeLoader(bridges);
        // The only entry is an import bridge, so asking for an export bridge under the same name
        // gives null.
        assertNull(loader.loadBridge("DemoImport.op", true), "no export bridge");
        assertNull(loader.loadBridge("Other.op", false));
        BridgeInterface bridge = loader.loadBridge("DemoImport.op", false);
        assertNotNull(bridge);
        assertEquals("demo.DemoBridge", bridge.getClass().getName());
        ClassLoader bridgeLoader = bridge.getClass().getClassLoader();
        assertNotSame(getClass().getClassLoader(), bridgeLoader);
        // "Demo" resolves to the same bridge class, but the new load gets a different class loader
        // than the first one.
        assertNotSame(bridgeLoader, loader.loadBridge("Demo", false).getClass().getClassLoader());

        loader.unloadBridge(bridge);
        // Helper was never loaded before, so loading it has to read the jar; after unloadBridge
        // that fails with ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> bridgeLoader.loadClass("demo.Helper"));
    }

    private static void writeJar(File jar, Path classes, String service) throws IOException
    {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
        {
            // The service entry describes the bridges, and the two class files follow it under
            // their package path demo/.
            out.putNextEntry(new JarEntry("META-INF/mimb/BridgeInterface"));
            out.write(service.getBytes(StandardCharsets.UTF_8));
            for (String name : new String[]{"DemoBridge", "Helper"})
            {
                out.putNextEntry(new JarEntry("demo/" + name + ".class"));
                out.write(Files.readAllBytes(classes.resolve("demo/" + name + ".class")));
            }
        }
    }
}
