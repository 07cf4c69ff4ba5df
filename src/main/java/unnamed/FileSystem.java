package unnamed;

import java.io.File;

/**
 * Accesses collaborating classes, like {@code File}.
 */
public class FileSystem {
    /**
     * Emulates File constructor: new File(pathname).
     */
    public File get(String pathname) {
        // No file access happens here; the path need not exist.
        return new File(pathname);
    }

    /**
     * File.length()
     */
    public long length(File file) {
        // Returns 0 for a missing file, so call exists to tell it apart from an empty one.
        return file.length();
    }

    /**
     * File.exists()
     */
    public boolean exists(File file) {
        return file.exists();
    }

}
