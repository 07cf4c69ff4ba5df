/*
 * Finds and caches the current process name by reading the kernel's cmdline file for its pid.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtils {

    public static int processId = 0;
    public static String processName;

    /**
     * Returns the name of the current process, read once from /proc/[pid]/cmdline and cached.
     *
     * @return the process name, or null if it could not be read
     */
    @Nullable
    public static String getMyProcessName() {
        // Only a non-null name is cached, so a failed read is retried on every call.
        if (processName == null) {
            if (processId == 0) {
                processId = android.os.Process.myPid();
            }
            processName = getProcessName(processId);
        }
        return processName;
    }

    @Nullable
    static String getProcessName(int processId) {
        // Zero or negative ids are rejected without touching the file system.
        if (processId <= 0) {
            return null;
        }
        BufferedReader reader = null;
        try {
            String cmdLineFile = "/proc/" + processId + "/cmdline";
            // Disk reads are allowed only while the file is opened; the finally block restores the
            // caller's policy even if opening throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            try {
                reader = new BufferedReader(new FileReader(cmdLineFile));
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }

            // trim also strips trailing NUL bytes, because it removes every leading and trailing
            // char at or below space.
            return Preconditions2.checkNotNull(reader.readLine()).trim();
        } catch (IOException ignored) {

        } finally {
            // Closes the reader whether the read returned or an IOException was swallowed.
            Closeables.closeQuietly(reader);
        }
        return null;
    }

}
