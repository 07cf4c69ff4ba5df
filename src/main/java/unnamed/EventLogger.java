/*
 * Static logging entry points that take an ActivityTrace plus event details: names, timings,
 * flags, progress positions, request info, failures and outcomes. Each method returns immediately
 * without reading its arguments, so a call has no observable effect and no argument is checked.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EventLogger {

    public static void logSpan(ActivityTrace trace, String eventName, long time, long duration) {
    }

    public static void logLabel(ActivityTrace trace, String label) {
    }

    public static void logFlag(ActivityTrace trace, boolean flag) {
    }

    public static void logFailure(ActivityTrace trace, Exception exception) {
    }

    public static void logDuration(ActivityTrace trace, long duration) {
    }

    /**
     * The position is an int while both durations are longs.
     */
    public static void logProgress(ActivityTrace trace, int currentPosition, long totalDuration, long maxDuration) {
    }

    public static void logRequest(ActivityTrace trace, RequestInfo requestInfo) {
    }

    public static void logResponse(ActivityTrace trace, RequestInfo requestInfo) {
    }

    public static void logError(ActivityTrace trace, Exception exception) {
    }

    @Deprecated
    public static void logDeprecatedEvent(ActivityTrace trace, TrackItem key) {
    }

    public static void logOutcome(ActivityTrace trace, TrackItem key, @Nullable OutcomeInfo error) {
    }
}
