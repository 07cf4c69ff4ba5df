/*
 * Immutable bundle of a register method, an unregister method and a callback, all typed to
 * Api.ApiClient; it only stores the three non-null references and has no behavior of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ListenerRegistration {

    public final RegisterMethod<Api.ApiClient, ?> registerMethod;
    public final UnregisterMethod<Api.ApiClient, ?> unregisterMethod;
    public final Runnable callback;

    public ListenerRegistration(@NonNull RegisterMethod<Api.ApiClient, ?> registerMethod,
                                @NonNull UnregisterMethod<Api.ApiClient, ?> unregisterMethod,
                                @NonNull Runnable callback) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
        this.callback = callback;
    }
}
