package unnamed;

import androidx.annotation.NonNull;

/**
 * A callback interface called when an operation fails.
 */
public interface FailureCallback {
    /**
     * Called when an operation fails.
     *
     * @param e The Exception that caused the failure.
     */
    void onFailure(@NonNull Exception e);
}
