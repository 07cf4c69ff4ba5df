/*
 * Wraps a Play services Status in an exception, choosing the resolvable subtype when the status
 * has a resolution.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusExceptionFactory {

    @androidx.annotation.NonNull
    public static StatusException fromStatus(@RecentlyNonNull Status status) {
        // Returns ResolvableStatusException only when hasResolution() is true, and otherwise a
        // plain StatusException.
        if (status.hasResolution()) {
            return new ResolvableStatusException(status);
        } else {
            return new StatusException(status);
        }
    }
}
