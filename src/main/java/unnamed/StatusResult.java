package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries a {@link Status}.
 */
public interface StatusResult {
    /**
     * Implementations must never return null.
     */
    @NonNull
    Status getStatus();
}
