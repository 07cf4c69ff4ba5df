/*
 * Declares checks for crash data in the current session or a named one, a file provider for each
 * session, and a step that prepares a native session from its id, generator, start time in seconds
 * and session data.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Controls interactions with the native crash-reporting part.
 */
public interface NativeSessionController {

    boolean hasCrashDataForCurrentSession();
    boolean hasCrashDataForSession(@NonNull String sessionId);
    @NonNull
    SessionFileProvider getSessionFileProvider(@NonNull String sessionId);
    void prepareNativeSession(
            @NonNull String sessionId,
            @NonNull String generator,
            long startedAtSeconds,
            @NonNull SessionData rootData);
}
