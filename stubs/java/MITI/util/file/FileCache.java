// Stand-in for MITI.util.file.FileCache of the maker's utility library: values kept per folder or file.
package MITI.util.file;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class FileCache<T> {
    private final ConcurrentHashMap<File, T> values = new ConcurrentHashMap<>();

    /** The value kept for the file, or null. */
    public T get(File file) {
        return values.get(file.getAbsoluteFile());
    }

    public void add(File file, T value) {
        values.put(file.getAbsoluteFile(), value);
    }
}
