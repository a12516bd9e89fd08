// Stand-in for MITI.util.file.FileUtil of the maker's utility library: file helpers.
package MITI.util.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class FileUtil {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /** Writes the text into the file, creating its folder when needed. */
    public static void writeContent(File file, String content, Charset charset) {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                Files.createDirectories(parent.toPath());
            }
            Files.writeString(file.toPath(), content, charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Moves a file, replacing the target. */
    public static void move(File from, File to) {
        try {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Whether a relative path stays inside the directory ("a/../b.sh" does, "../b.sh" and absolute
     * paths do not).
     */
    public static boolean isSubPath(File directory, String path) {
        try {
            Path base = directory.toPath().toAbsolutePath().normalize();
            Path relative = Path.of(path);
            return relative.getRoot() == null && base.resolve(relative).normalize().startsWith(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }
}
