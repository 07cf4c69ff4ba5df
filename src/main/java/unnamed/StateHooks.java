/*
 * Static default hooks for LoadStateHandler that ignore their inputs.
 */
package unnamed;

import java.util.List;

/**
 * Default no-op implementations of the {@link LoadStateHandler} hooks.
 */
public final class StateHooks {

    public static void onStateEnter(LoadStateHandler state) { }
    public static void onStateExit(LoadStateHandler state) { }
    public static void setActive(LoadStateHandler state, boolean isActive) { }
    /**
     * Always false, so these defaults never request a retry, whatever the pause time or errors.
     */
    public static boolean shouldRetry(LoadStateHandler state, long pausedMillis, ChunkLoad chunkLoad, List errors) {
        return false;
    }
}
