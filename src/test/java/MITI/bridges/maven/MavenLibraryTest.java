/*
 * Checks that MavenLibrary resolves RELEASE and LATEST from repository metadata into a local
 * cache. Also checks that MavenArtifacts and MavenLibrary read POMs already in that cache, with
 * placeholders in dependencies.
 */
package MITI.bridges.maven;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.mimb.MIRSetup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MavenLibraryTest {
    @TempDir
    File tmp;

    /**
     * Writes text to a path under the directory, creating missing parent directories first.
     */
    private static void write(File dir, String path, String text) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    @Test
    void readsLatestAndReleaseFromTheMetadata() throws IOException {
        // The repository is a plain directory read through its file URI and laid out by the group
        // path org/t. The cache under data/maven keeps the dotted group org.t as one directory.
        File repo = new File(tmp, "repo");
        write(repo, "org/t/l/maven-metadata.xml", "<metadata><groupId>org.t</groupId><artifactId>l</artifactId><versioning>"
            + "<latest>3</latest><release>2</release><versions><version>1</version><version>2</version><version>3</version></versions>"
            + "</versioning></metadata>");
        // Only version 2 has a jar in the repository, so resolving RELEASE to 2 makes the one
        // download that can succeed.
        write(repo, "org/t/l/2/l-2.jar", "2");
        File cache = new File(tmp, "data/maven");
        MavenLibrary library = MavenLibrary.get(new MavenRepository(repo.toURI().toString()), new MIRSetup(tmp, new File(tmp, "data"), null), null);

        assertEquals(List.of(new File(cache, "org.t/l/2/l-2.jar")), library.download(false, new ArtifactId("org.t", "l", ArtifactId.RELEASE)));
        assertTrue(new File(cache, "org.t/l/2/l-2.jar").isFile());
        // The cached metadata alone gives the latest version, whose jar was never fetched
        assertEquals(List.of(new File(cache, "org.t/l/3/l-3.jar")), library.load(false, new ArtifactId("org.t", "l", "LATEST")));
        assertFalse(new File(cache, "org.t/l/3/l-3.jar").exists());

        // Metadata with no release and no versions leaves the version unresolved
        write(repo, "org/t/n/maven-metadata.xml", "<metadata><groupId>org.t</groupId><artifactId>n</artifactId><versioning>"
            + "<latest>1</latest><versions/></versioning></metadata>");
        // With no release element and an empty version list, the latest element is not used for
        // RELEASE, and the cache path keeps the version as requested.
        assertEquals(List.of(new File(cache, "org.t/n/release/n-release.jar")), library.download(false, new ArtifactId("org.t", "n", ArtifactId.RELEASE)));
    }

    @Test
    void loadsThePomsOfTheCache() throws IOException {
        File cache = new File(tmp, "data/maven");
        write(cache, "org.t/a/1/a-1.pom", "<project><groupId>org.t</groupId><artifactId>a</artifactId><version>1</version>"
            + "<dependencies><dependency><groupId>${project.groupId}</groupId><artifactId>b</artifactId><version>${v}</version></dependency></dependencies>"
            + "<properties><v>5</v></properties></project>");
        write(cache, "org.t/b/5/b-5.pom", "<project><groupId>org.t</groupId><artifactId>b</artifactId><version>5</version></project>");
        write(cache, "org.t/a/1/a-1.jar", "a");

        // Scanning the cache finds both POMs, so b is known although only a has a jar.
        MavenArtifacts artifacts = MavenArtifacts.get(cache);
        assertNotNull(artifacts.get(new ArtifactId("org.t", "b", "5")));
        assertEquals(2, artifacts.list().size());

        // With an empty repository address, the loads below are answered from the cache alone.
        MavenLibrary library = MavenLibrary.get(new MavenRepository(""), new MIRSetup(tmp, new File(tmp, "data"), null), null);
        // With true, a's dependency becomes org.t:b:5 through ${project.groupId} and the property
        // v, and b's jar path follows a's although that file was never written. With false, only
        // a's own jar is returned.
        assertEquals(List.of(new File(cache, "org.t/a/1/a-1.jar"), new File(cache, "org.t/b/5/b-5.jar")), library.load(true, new ArtifactId("org.t", "a", "1")));
        assertEquals(List.of(new File(cache, "org.t/a/1/a-1.jar")), library.load(false, new ArtifactId("org.t", "a", "1")));
    }
}
