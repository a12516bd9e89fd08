// Stand-in for MITI.util.file.PropertyFile of the maker's utility library: reads a file of KEY=value lines.
package MITI.util.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Properties;

import MITI.MIRException;

public class PropertyFile {
    private final Properties properties = new Properties();

    public PropertyFile(File file) throws MIRException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), FileUtil.UTF8)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new MIRException("Cannot read " + file.getPath(), e);
        }
    }

    /** The value as written (quotes kept), or null when the key is absent. */
    public String getStringProperty(String key) {
        return properties.getProperty(key);
    }
}
