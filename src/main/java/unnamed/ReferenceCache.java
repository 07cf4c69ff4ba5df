package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds references to encoded images by cache key.
 * <p>
 * At most one reference per key is kept. When caching references, the cache creates a clone of the
 * reference being cached.
 * <p>
 * When fetching references from the cache, the cache also returns a clone of the reference, which
 * the caller is responsible to close.
 */
public class ReferenceCache {
    /**
     * Values are clones owned by the cache, so each must be closed when it is removed or replaced.
     */
    public Map<CacheKey3, EncodedImage> mCache;

    /**
     * Returns a new, empty cache on every call, not a shared instance.
     */
    public static ReferenceCache getInstance() {
        return new ReferenceCache();
    }

    public static final Class<?> TAG = ReferenceCache.class;

    public ReferenceCache() {
        mCache = new HashMap<>();
    }

    public final synchronized void logCount() {
        LogUtil.v(TAG, "Count = %d", mCache.size());
    }

    /**
     * Closes all references currently in the cache
     */
    public void clearAll() {
        // Values are copied and the map cleared under the lock, then closed outside it, so close()
        // never runs while the cache monitor is held.
        List<EncodedImage> oldValues;
        synchronized (this) {
            oldValues = new ArrayList<>(mCache.values());
            mCache.clear();
        }
        for (int i = 0; i < oldValues.size(); i++) {
            final EncodedImage value = oldValues.get(i);
            if (value != null) {
                value.close();
            }
        }
    }

    /**
     * Checks whether a valid image is stored for the given key. Unlike {@code get}, this does not
     * create a new reference.
     */
    public synchronized boolean containsKey(CacheKey3 cacheKey) {
        Preconditions9.checkNotNull(cacheKey);
        if (!mCache.containsKey(cacheKey)) {
            return false;
        }

        final EncodedImage storedImage = mCache.get(cacheKey);
        // Validity is checked while holding both the cache's and the image's monitor.
        synchronized (storedImage) {
            // Aggressively discard stored images that have already been closed
            if (!EncodedImage.isValid(storedImage)) {
                mCache.remove(cacheKey);
                LogUtil.w(
                        TAG,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(storedImage),
                        cacheKey.getUriString(),
                        System.identityHashCode(cacheKey));
                return false;
            }
            return true;
        }
    }

    /**
     * Gets the value with the given key. The reference returned is a clone of the one in the cache,
     * so it should be closed by the caller.
     */
    public synchronized EncodedImage get(CacheKey3 key) {
        Preconditions9.checkNotNull(key);
        EncodedImage storedImage = mCache.get(key);
        if (storedImage == null) {
            return null;
        }
        synchronized (storedImage) {
            // The stored reference may have been closed, even if the stored reference hasn't been removed yet
            if (!EncodedImage.isValid(storedImage)) {
                mCache.remove(key);
                LogUtil.w(
                        TAG,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(storedImage),
                        key.getUriString(),
                        System.identityHashCode(key));
                return null;
            }
            // The caller owns this clone and must close it.
            return EncodedImage.cloneOrNull(storedImage);
        }
    }

    /**
     * Caches the value with the given key. If another value was previously cached with the same key,
     * the reference to it is closed and removed.
     */
    public synchronized void put(CacheKey3 key, EncodedImage value) {
        Preconditions9.checkNotNull(key);
        // Only valid images are accepted; the map stores its own clone, so the caller keeps
        // ownership of value.
        Preconditions9.checkArgument(EncodedImage.isValid(value));
        // Map.put returns the clone previously stored under this key, which is closed here.
        EncodedImage.closeSafely(mCache.put(key, EncodedImage.cloneOrNull(value)));
        logCount();
    }

    /**
     * Removes and closes a cached reference for the given key. The caller doesn't have ownership of
     * the reference that was in the cache.
     *
     * @return whether the key was valid and we really removed an element
     */
    public boolean remove(CacheKey3 key) {
        Preconditions9.checkNotNull(key);
        EncodedImage oldValue;
        synchronized (this) {
            // Only the map removal needs the lock; closing happens outside it.
            oldValue = mCache.remove(key);
        }
        if (oldValue == null) {
            return false;
        }
        // Validity is read before the finally block closes the value, and the value is closed even
        // if isValid throws.
        try {
            return oldValue.isValid();
        } finally {
            oldValue.close();
        }
    }

    /**
     * Removes and closes an entry in the cache if it is the specified image reference.
     *
     * @param key   the key of the entry to remove
     * @param image the reference to remove.
     * @return whether the entry was removed.
     */
    public synchronized boolean remove(final CacheKey3 key, final EncodedImage image) {
        Preconditions9.checkNotNull(key);
        Preconditions9.checkNotNull(image);
        Preconditions9.checkArgument(EncodedImage.isValid(image));

        final EncodedImage oldValue = mCache.get(key);
        if (oldValue == null) {
            return false;
        }
        // Both buffer references are closed in the finally block, whether or not the entry
        // matched.
        final CloseableReference<?> oldRef = oldValue.getByteBufferRef();
        final CloseableReference<?> ref = image.getByteBufferRef();
        try {
            // Entries match only when both wrap the very same buffer object; equal content in
            // different buffers does not count, and a missing buffer never matches.
            if (oldRef == null || ref == null || oldRef.get() != ref.get()) {
                return false;
            }
            mCache.remove(key);
        } finally {
            CloseableReference.closeSafely(ref);
            CloseableReference.closeSafely(oldRef);
            EncodedImage.closeSafely(oldValue);
        }

        logCount();
        return true;
    }
}
