/*
 * Reports how many processors the Java runtime currently says are available.
 */
package unnamed;

public final class CpuUtils {

    public static int getAvailableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }
}
