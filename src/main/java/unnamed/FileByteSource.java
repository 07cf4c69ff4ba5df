/*
 * Serves a file's contents as a byte source: each openStream call opens a new FileInputStream,
 * size reports the file length, and read loads the whole file through FileBytes. Equality and
 * hashing follow the wrapped File, so two sources for the same path compare equal.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileByteSource implements ByteSource {
    public final File file;

    public FileByteSource(File file) {
        this.file = PreconditionChecks.checkNotNull(file);
    }

    public File getFile() {
        return this.file;
    }

    @Override
    public InputStream openStream() throws IOException {
        return new FileInputStream(this.file);
    }

    @Override
    public long size() {
        // File.length() returns 0 when the file does not exist.
        return this.file.length();
    }

    @Override
    public byte[] read() throws IOException {
        return FileBytes.toByteArray(this.file);
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        boolean bl;
        // Relies on File.equals, which compares paths, not file contents.
        if (object != null && object instanceof FileByteSource) {
            FileByteSource fileByteSource = (FileByteSource) object;
            bl = this.file.equals(fileByteSource.file);
        } else {
            bl = false;
        }
        return bl;
    }

    public static FileByteSource create(File file) {
        return new FileByteSource(file);
    }

    public static FileByteSource createOrNull(File file) {
        FileByteSource fileByteSource = file == null ? null : new FileByteSource(file);
        return fileByteSource;
    }
}
