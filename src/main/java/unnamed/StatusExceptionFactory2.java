/*
 * Turns a non-null Play services Status into a non-null Exception.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory2 {
    @NonNull
    Exception getException(@NonNull Status status);
}
