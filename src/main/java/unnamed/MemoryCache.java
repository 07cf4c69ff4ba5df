/*
 * Contract for an in-memory resource cache keyed by CacheKey: put and remove return the displaced
 * resource or null, sizes are reported as longs, and a registered listener is told of removed
 * resources.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {

    interface ResourceRemovedListener {

        void onResourceRemoved(@NonNull Resource<?> removed);
    }
    @Nullable
    Resource<?> put(@NonNull CacheKey key, @Nullable Resource<?> resource);

    @Nullable
    Resource<?> remove(@NonNull CacheKey key);

    long getCurrentSize();

    long getMaxSize();

    void setSizeMultiplier(float multiplier);

    void clearMemory();

    void trimMemory(int level);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);
}
