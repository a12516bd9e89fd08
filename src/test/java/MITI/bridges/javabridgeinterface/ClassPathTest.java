/*
 * Checks ClassPath, which builds a class path string joined with the path separator and records
 * whether everything asked for was found. Entries come either from Maven artifacts with their
 * transitive dependencies or from files, relative paths and directories. A file-system repository
 * made of tiny POMs covers parents, properties, managed versions, an imported BOM, exclusions,
 * scopes, optional dependencies and pom packaging. Options passed through "Miscellaneous" switch
 * between downloading and cache-only runs, and log event ids collected from MIRLogger confirm the
 * messages. A local HTTP server acting as a proxy checks the proxy settings taken from Java
 * parameters.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.maven.ArtifactId;
import MITI.bridges.maven.MavenRepository;
import MITI.bridges.mimb.MIRSetup;
import MITI.util.log.BufferedLogger;
import MITI.util.log.LogEvent;
import MITI.util.log.LogEventHandler;
import MITI.util.log.MIRLogger;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassPathTest {
    @TempDir
    File tmp;

    /**
     * Filled by the handler that classPath installs, so ids from every ClassPath built in a test
     * collect here until cleared.
     */
    private final List<String> events = new ArrayList<>();

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    /** Writes a POM of group org.t into a repository folder, with the given elements inside project. */
    private static void pom(File repo, String name, String version, String body) throws IOException {
        write(new File(repo, "org/t/" + name + "/" + version + "/" + name + "-" + version + ".pom"),
            "<project><groupId>org.t</groupId><artifactId>" + name + "</artifactId><version>" + version + "</version>" + body + "</project>");
    }

    /**
     * Each "name:version" id becomes a jar in the repository layout whose content is just the id
     * text.
     */
    private static void jars(File repo, String... ids) throws IOException {
        for (String id : ids) {
            String[] nv = id.split(":");
            write(new File(repo, "org/t/" + nv[0] + "/" + nv[1] + "/" + nv[0] + "-" + nv[1] + ".jar"), id);
        }
    }

    /**
     * A null version leaves out the version element, so the version must come from dependency
     * management.
     */
    private static String dep(String name, String version, String more) {
        return "<dependency><groupId>org.t</groupId><artifactId>" + name + "</artifactId>"
            + (version != null ? "<version>" + version + "</version>" : "") + more + "</dependency>";
    }

    private static String excl(String name) {
        return "<exclusions><exclusion><groupId>org.t</groupId><artifactId>" + name + "</artifactId></exclusion></exclusions>";
    }

    /**
     * MIRLogger is set up again on each call; the misc text becomes the Miscellaneous option, tmp
     * is the home folder and data holds the download cache.
     */
    private ClassPath classPath(File data, String misc) {
        MIRLogger.init(new LogEventHandler[] { (LogEvent e) -> events.add(e.getId()) });
        MimbOptions options = new MimbOptions();
        options.addOption("Miscellaneous", misc, "");
        return new ClassPath(new BridgeEnvironment(new MIRSetup(tmp, data, null), null, null), new BufferedLogger(), options);
    }

    /**
     * An empty build result gives an empty list, because splitting "" would yield one empty name.
     */
    private static List<String> names(ClassPath cp) {
        return cp.build().isEmpty() ? List.of()
            : Arrays.stream(cp.build().split(File.pathSeparator)).map(p -> new File(p).getName()).collect(Collectors.toList());
    }

    @Test
    void resolvesArtifactsOfARepository() throws IOException {
        File repo = new File(tmp, "repo");
        // The parent sets b to version 2 through a property, excludes x under managed b, imports
        // the bom, and declares h at ${project.version}, which is resolved for each child.
        pom(repo, "parent", "9", "<packaging>pom</packaging><properties><b.version>2</b.version></properties>"
            + "<dependencyManagement><dependencies>" + dep("b", "${b.version}", excl("x"))
            + dep("bom", "1", "<type>pom</type><scope>import</scope>") + "</dependencies></dependencyManagement>"
            + "<dependencies>" + dep("h", "${project.version}", "") + "</dependencies>");
        pom(repo, "bom", "1", "<packaging>pom</packaging><properties><c.version>3</c.version></properties>"
            + "<dependencyManagement><dependencies>" + dep("c", "${c.version}", "") + "</dependencies></dependencyManagement>");
        // app takes d (excluding z), b and c with managed versions, e:2, and one dependency each
        // of test, provided, optional, runtime and pom-packaged scope or type.
        pom(repo, "app", "1", "<parent><groupId>org.t</groupId><artifactId>parent</artifactId><version>9</version></parent><dependencies>"
            + dep("d", "1", excl("z")) + dep("b", null, "") + dep("c", null, "") + dep("e", "2", "")
            + dep("t", "1", "<scope>test</scope>") + dep("pv", "1", "<scope>provided</scope>")
            + dep("o", "1", "<optional>true</optional>") + dep("r", "1", "<scope>runtime</scope>") + dep("p", "1", "")
            + "</dependencies>");
        pom(repo, "app2", "2", "<parent><groupId>org.t</groupId><artifactId>parent</artifactId><version>9</version></parent>");
        pom(repo, "d", "1", "<dependencies>" + dep("e", "1", "") + dep("z", "1", "") + "</dependencies>");
        pom(repo, "b", "2", "<dependencies>" + dep("x", "1", "") + dep("y", "1", "") + "</dependencies>");
        pom(repo, "p", "1", "<packaging>pom</packaging><dependencies>" + dep("q", "1", "") + "</dependencies>");
        jars(repo, "app:1", "d:1", "b:2", "c:3", "e:1", "e:2", "t:1", "pv:1", "o:1", "r:1", "h:1", "h:2", "h:9", "app2:2", "x:1", "y:1", "z:1", "q:1");
        MavenRepository repository = new MavenRepository(repo.toURI().toString());
        // Traced: d keeps e:1 and z out (z excluded, e declared directly at 2); b is 2 with x
        // excluded and y kept; c:3 comes from the bom; t, pv and o are left out while r stays; h
        // is 1 from app's version; p has no jar, but its q is included. The direct dependencies
        // come before those they bring in.
        List<String> expected = List.of("app-1.jar", "d-1.jar", "b-2.jar", "c-3.jar", "e-2.jar", "r-1.jar", "h-1.jar", "y-1.jar", "q-1.jar");

        File data = new File(tmp, "data");
        ClassPath cp = classPath(data, "");
        cp.addArtifacts(repository, new ArtifactId("org.t", "app", "1"));
        assertEquals(expected, names(cp));
        assertTrue(cp.isComplete());
        // Downloaded jars are cached under data/maven/<group>/<artifact>/<version>.
        assertTrue(new File(data, "maven/org.t/app/1/app-1.jar").isFile());
        assertTrue(events.contains("MBCM_S0050"));
        // The dependency inherited from the parent resolves against each child
        cp = classPath(data, "");
        cp.addArtifacts(repository, new ArtifactId("org.t", "app2", "2"));
        // app2 has version 2, so the inherited ${project.version} gives h-2 rather than the
        // parent's h-9.
        assertEquals(List.of("app2-2.jar", "h-2.jar"), names(cp));

        // The filled cache alone gives the same class path
        cp = classPath(data, "-skip.download");
        cp.addArtifacts(repository, new ArtifactId("org.t", "app", "1"));
        assertEquals(expected, names(cp));
        assertTrue(cp.isComplete());

        // An empty cache gives nothing, even though the repository has it all
        cp = classPath(new File(tmp, "empty"), "-cache.reuse");
        cp.addArtifacts(repository, new ArtifactId("org.t", "app", "1"));
        assertEquals(List.of(), names(cp));
        assertFalse(cp.isComplete());
        // Nothing was fetched into the empty cache, not even the POM.
        assertFalse(new File(tmp, "empty/maven/org.t/app/1/app-1.pom").exists());

        // A missing artifact is logged and leaves the class path incomplete; so does a repository without address
        events.clear();
        cp = classPath(data, "");
        cp.addArtifacts(repository, new ArtifactId("org.t", "missing", "1"));
        assertFalse(cp.isComplete());
        assertTrue(events.contains("MBCM_E0051"));
        cp = classPath(new File(tmp, "none"), "");
        // An empty repository address logs MBCM_E0052 instead of the missing-artifact event.
        cp.addArtifacts(new MavenRepository(""), new ArtifactId("org.t", "app", "1"));
        assertFalse(cp.isComplete());
        assertTrue(events.contains("MBCM_E0052"));
    }

    @Test
    void addsFilesRelativePathsAndDirectories() throws IOException {
        // Two archives and a text file, used to see which entries are added.
        File lib = new File(tmp, "lib");
        write(new File(lib, "a.jar"), "a");
        write(new File(lib, "b.zip"), "b");
        write(new File(lib, "c.txt"), "c");
        File empty = new File(tmp, "empty");
        empty.mkdirs();
        File missing = new File(tmp, "missing");

        ClassPath cp = classPath(tmp, "");
        // addFiles accepts a directory as well, and it is listed under its own name "lib".
        cp.addFiles(new File(lib, "a.jar"), lib);
        cp.addRelativePaths(lib, "b.zip");
        // The list below stays unchanged after addDirectory(lib): a.jar and b.zip are already
        // present and c.txt is not added, yet the path stays complete.
        cp.addDirectory(lib);
        // Optional files and relative paths that do not exist are skipped without making the path
        // incomplete.
        cp.addOptionalFiles(new File(missing, "o.jar"));
        cp.addOptionalRelativePaths(missing, "o.jar");
        assertTrue(cp.isComplete());
        assertEquals(List.of("a.jar", "lib", "b.zip"), names(cp));

        // Each case breaks completeness in its own way: a missing file, one missing name among
        // relative paths, a missing base folder, an empty directory and a missing directory.
        List<Consumer<ClassPath>> incomplete = List.of(
            c -> c.addFiles(new File(lib, "x.jar")),
            c -> c.addRelativePaths(lib, "b.zip", "x.jar"),
            c -> c.addRelativePaths(missing, "a.jar"),
            c -> c.addDirectory(empty),
            c -> c.addDirectory(missing));
        for (Consumer<ClassPath> add : incomplete) {
            // A fresh ClassPath for each case keeps one failure from hiding another.
            cp = classPath(tmp, "");
            add.accept(cp);
            assertFalse(cp.isComplete());
        }
    }

    @Test
    void downloadsThroughTheProxyOfTheJavaParameters() throws IOException {
        List<String> requests = new ArrayList<>();
        // Port 0 picks a free port, which is then read back for the proxy settings.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        proxy.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            // Any POM request gets a minimal app POM with no dependencies, and any other request
            // gets a small jar body.
            byte[] body = uri.endsWith(".pom") ? "<project><groupId>org.t</groupId><artifactId>app</artifactId><version>1</version></project>".getBytes() : "jar".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        proxy.start();
        try {
            String port = " -Dhttp.proxyPort=" + proxy.getAddress().getPort();
            // The .invalid host cannot be resolved, so the requests can only succeed through the
            // proxy.
            MavenRepository repository = new MavenRepository("http://repo.invalid/maven");
            // The proxy properties sit inside a quoted -java.parameters value next to -Xmx1g.
            ClassPath fromOptions = classPath(new File(tmp, "a"), "-java.parameters \"-Xmx1g -Dhttp.proxyHost=localhost" + port + "\" -cache");
            // This ClassPath takes the same proxy through MIRSetup's Java parameters, here with
            // the host value quoted.
            ClassPath fromSetup = new ClassPath(new MIRSetup(tmp, new File(tmp, "b"), "-Dhttp.proxyHost=\"localhost\"" + port), new BufferedLogger());
            for (ClassPath cp : List.of(fromOptions, fromSetup)) {
                requests.clear();
                cp.addArtifacts(repository, new ArtifactId("org.t", "app", "1"));
                assertEquals(List.of("app-1.jar"), names(cp));
                // The proxy receives absolute URLs, the POM before the jar, which shows both
                // downloads went through it.
                assertEquals(List.of("http://repo.invalid/maven/org/t/app/1/app-1.pom", "http://repo.invalid/maven/org/t/app/1/app-1.jar"), requests);
            }
        } finally {
            proxy.stop(0);
        }
    }
}
