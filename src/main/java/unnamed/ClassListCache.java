/*
 * Keeps lists of classes keyed by an ordered triple of classes, with the map guarded by locking on
 * itself. get reuses one lookup key held in an AtomicReference, so most lookups allocate nothing.
 * put always builds a fresh key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public void clear() {
        synchronized(cache){
            this.cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass) {
        // Reuse a single lookup key instead of allocating one per call
        MultiClassKey andSet = cachedKey.getAndSet(null);
        // A null here means the slot was empty, for example because another thread is mid-lookup
        // with the shared key, so this call builds its own key instead of sharing one.
        if (andSet == null) {
            andSet = new MultiClassKey(firstClass, secondClass, thirdClass);
        } else {
            andSet.set(firstClass, secondClass, thirdClass);
        }

        List<Class<?>> classes;
        synchronized (cache){
            classes = cache.get(andSet);
        }
        // The lookup key goes back into the slot only after the map read is done. It is never
        // stored in the map, so mutating it on the next get cannot corrupt an entry.
        cachedKey.set(andSet);

        return classes;
    }

    public void put(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass, @NonNull Class<?> thirdClass, @NonNull List<Class<?>> classes) {
        synchronized (cache){
            // A new key is required here because the pooled lookup key is rewritten by every get;
            // storing it would silently change this entry's key.
            cache.put(new MultiClassKey(firstClass, secondClass, thirdClass), classes);
        }
    }
}
