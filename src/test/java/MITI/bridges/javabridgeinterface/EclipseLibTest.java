/*
 * Checks EclipseLib.executeRequest. It reads an XML request naming an Eclipse installation and
 * plug-in ids, finds each plug-in as a jar or a folder, and writes a ClassPath reply with a
 * success flag to the file the request names. Plug-ins are looked up either in the base plugins
 * folder or, when usePlatformXml is set, in the enabled sites of
 * configuration/org.eclipse.update/platform.xml. The expected reply text is built with reply and
 * compared as a whole string.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.util.log.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EclipseLibTest {
    @TempDir
    Path temp;

    private File file(File dir, String path, String content) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }

    /** Runs a request and returns the reply. */
    private String run(File base, boolean platformXml, boolean success, String... ids) throws IOException {
        File reply = new File(base, "reply.xml");
        StringBuilder request = new StringBuilder("<Request eclipsePlatformBasePath='" + base + "' usePlatformXml='" + platformXml
                + "' replyXmlFile='" + reply + "'>");
        for (String id : ids) {
            request.append("<Plugin id='").append(id).append("'/>");
        }
        assertEquals(success, new EclipseLib().executeRequest(file(base, "request.xml", request.append("</Request>").toString())));
        return Files.readString(reply.toPath());
    }

    /**
     * Paths are joined with the path separator in the order given, so the argument order is the
     * expected order.
     */
    private static String reply(boolean success, File... files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return "<ClassPath success='" + success + "'>" + String.join(File.pathSeparator, paths) + "</ClassPath>";
    }

    @Test
    void pluginsFolder() throws IOException {
        File base = temp.toFile().getCanonicalFile();
        File plugins = new File(base, "plugins");
        // a folder plug-in whose manifest (with a continued line) names its jars
        File folder = new File(plugins, "c.d_2.0.0");
        File x = file(folder, "lib/x.jar", "");
        File y = file(folder, "lib/y.jar", "");
        // The second manifest line starts with a space and continues Bundle-ClassPath; the reply
        // lists the folder first, then x and y, and drops the ";x=1" attribute.
        file(folder, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nBundle-ClassPath: lib/x.jar,\n .,lib/y.jar;x=1\n");
        // the highest version of a jar plug-in, not one whose id only starts the same
        file(plugins, "a.b_1.2.0.v2020.jar", "");
        // 1.10.0 beats 1.2.0.v2020 because version parts compare as numbers; a.b.c is a different
        // id and a.b_x has no numeric version.
        File highest = file(plugins, "a.b_1.10.0.jar", "");
        file(plugins, "a.b.c_9.0.0.jar", "");
        file(plugins, "a.b_x.jar", "");

        // Plug-ins appear in the order of the requested ids.
        assertEquals(reply(true, folder, x, y, highest), run(base, false, true, "c.d", "a.b"));
    }

    @Test
    void platformXmlSites() throws IOException {
        File base = temp.toFile().getCanonicalFile();
        File a = file(base, "plugins/a.b_1.0.0.jar", "");
        File site = new File(base, "other site");
        File e = file(site, "eclipse/plugins/e.f_1.0.0.jar", "");
        file(base, "off/plugins/a.b_2.0.0.jar", "");
        // platform:/base/ points at the base folder, and the second site is a file URL whose
        // folder name contains a space; the disabled site is ignored, so its a.b 2.0.0 is not
        // used.
        file(base, "configuration/org.eclipse.update/platform.xml", "<config>"
                + "<site enabled='true' url='platform:/base/'/>"
                + "<site enabled='true' url='" + new File(site, "eclipse").toURI() + "'/>"
                + "<site enabled='false' url='platform:/base/off/'/></config>");

        assertEquals(reply(true, e, a), run(base, true, true, "e.f", "a.b"));
    }

    @Test
    void missingPlugin() throws IOException {
        File base = temp.toFile().getCanonicalFile();
        File a = file(base, "plugins/a.b_1.0.0.jar", "");
        List<LogEvent> events = new ArrayList<>();
        // Events are captured here and the logger is reset in finally so later tests do not see
        // this handler.
        MIRLogger.init(new LogEventHandler[]{events::add});
        try {
            // An unknown id makes success false but the known plug-in is still listed.
            assertEquals(reply(false, a), run(base, false, false, "z.z", "a.b"));
        } finally {
            MIRLogger.init(new LogEventHandler[0]);
        }
        assertTrue(events.stream().anyMatch(event -> event.getLevel() == MIRLogger.WARNING && event.getMessage().contains("z.z")));
        // Besides the warning about z.z, no event has a level number below WARNING.
        assertFalse(events.stream().anyMatch(event -> event.getLevel() < MIRLogger.WARNING));
    }
}
