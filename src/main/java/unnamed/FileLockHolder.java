package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Holds a FileChannel together with the FileLock taken on it.
 */
public class FileLockHolder {
    public final FileChannel channel;
    public final FileLock lock;

    public FileLockHolder(FileChannel fileChannel, FileLock fileLock) {
        channel = fileChannel;
        lock = fileLock;
    }

    /**
     * Attempts to acquire a lock on the file with the given name in the app's files directory.
     * Returns null if the file cannot be opened or locked.
     */
    public static FileLockHolder acquire(Context context, String lockFileName) {
        // Kept outside the try so the catch can release whatever was opened before the failure.
        FileChannel lockChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), lockFileName);
            lockChannel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until the lock is free; an OverlappingFileLockException means this process
            // already holds a lock on the file.
            fileLock = lockChannel.lock();
            return new FileLockHolder(lockChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) { }
            }
            if (lockChannel != null) {
                try {
                    lockChannel.close();
                } catch (IOException ignored) { }
            }
            return null;
        }
    }

    /**
     * Releases the lock and closes the channel in this holder.
     */
    public void release() {
        // If releasing the lock throws, the channel is left open because close is skipped.
        try {
            lock.release();
            channel.close();
        } catch (IOException e) { }
    }
}
