/*
 * Holds a provider that may be supplied later and queues handlers until it arrives. The
 * UNINITIALIZED_PROVIDER sentinel marks the not-yet-provided state, and get() on it returns null.
 * provide2 swaps in the real provider once and runs the chained callback. whenAvailable either
 * runs a handler at once or folds it into that chain under the instance lock.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

public class DeferredProvider<T> implements TransportFactoryProvider<T>, Deferred<T> {
    public static final Deferred.Handler<Object> NOOP_CALLBACK = transportFactoryProvider -> ignoreProvider(transportFactoryProvider);
    public static final TransportFactoryProvider<Object> UNINITIALIZED_PROVIDER = () -> emptyValue();
    @GuardedBy("this")
    public Deferred.Handler<T> callback;
    /**
     * Volatile so that whenAvailable can read it without the lock on its fast path.
     */
    public volatile TransportFactoryProvider<T> provider;

    public DeferredProvider(Deferred.Handler<T> handler, TransportFactoryProvider<T> transportFactoryProvider) {
        this.callback = handler;
        this.provider = transportFactoryProvider;
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredProvider<T> create() {
        return new DeferredProvider<>((Deferred.Handler<T>) (Deferred.Handler<?>) NOOP_CALLBACK,
                (TransportFactoryProvider<T>) (TransportFactoryProvider<?>) UNINITIALIZED_PROVIDER);
    }

    public static void ignoreProvider(TransportFactoryProvider transportFactoryProvider) {
    }

    public static Object emptyValue() {
        return null;
    }

    // Runs the previously registered handler first, then the newly added one.
    public static void handleBoth(Deferred.Handler handler, Deferred.Handler handler2, TransportFactoryProvider transportFactoryProvider) {
        handler.handle(transportFactoryProvider);
        handler2.handle(transportFactoryProvider);
    }

    public static <T> DeferredProvider<T> fromProvider(TransportFactoryProvider<T> transportFactoryProvider) {
        // Starts with a null callback and a real provider, so whenAvailable calls handlers at once
        // and provide2 throws.
        return new DeferredProvider<>(null, transportFactoryProvider);
    }

    public void provide2(TransportFactoryProvider<T> transportFactoryProvider) {
        if (this.provider == UNINITIALIZED_PROVIDER) {
            Deferred.Handler<T> handler = null;
            synchronized (this) {
                // The callback is taken and cleared inside the same lock as the provider swap. A
                // concurrent whenAvailable therefore either sees the new provider or is already
                // part of the chain taken here.
                handler = this.callback;
                this.callback = null;
                this.provider = transportFactoryProvider;
            }
            // Called after the lock is released, so the handler does not run while the lock is
            // held.
            handler.handle(transportFactoryProvider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    @Override
    public T get() {
        return this.provider.get();
    }

    @Override
    public void whenAvailable(@NonNull Deferred.Handler<T> handler) {
        boolean z;
        TransportFactoryProvider<T> transportFactoryProvider = this.provider;
        if (transportFactoryProvider != UNINITIALIZED_PROVIDER) {
            handler.handle(transportFactoryProvider);
            return;
        }
        // Rechecks under the lock because provide2 may have run since the unlocked read above.
        synchronized (this) {
            TransportFactoryProvider<T> transportFactoryProvider2 = this.provider;
            if (transportFactoryProvider2 != UNINITIALIZED_PROVIDER) {
                z = true;
                transportFactoryProvider = transportFactoryProvider2;
            } else {
                Deferred.Handler<T> previousCallback = this.callback;
                // Each call wraps the previous chain, so when the provider arrives the handlers
                // run in registration order. For instances made by create(), the chain starts from
                // NOOP_CALLBACK.
                this.callback = newProvider -> handleBoth(previousCallback, handler, newProvider);
                z = false;
            }
        }
        if (z) {
            handler.handle(transportFactoryProvider);
        }
    }
}
