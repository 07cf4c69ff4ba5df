/*
 * Factory contract that creates a NetworkLifecycle from a Context and a connectivity listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentBuilder2 {
    @NonNull
    NetworkLifecycle build(@NonNull Context context, @NonNull NetworkLifecycle.ConnectivityListener connectivityListener);
}
