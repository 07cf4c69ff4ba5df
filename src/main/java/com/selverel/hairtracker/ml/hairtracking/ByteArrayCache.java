/*
 * Keeps recently returned byte arrays, keyed by length, so PooledBytes can reuse one instead of
 * allocating. A single process-wide instance holds at most ten arrays.
 */
package com.selverel.hairtracker.ml.hairtracking;

import android.util.LruCache;

class ByteArrayCache {
    private static ByteArrayCache instance;
    /**
     * LruCache with the default entry size of 1, so the limit of 10 counts entries. Recycling a
     * second array of the same length replaces the first.
     */
    private LruCache<Integer, CachedBytes> cache = new LruCache<>(10);

    public class CachedBytes {
        public byte[] data;

        public CachedBytes(byte[] data) {
            this.data = data;
        }
    }

    public static synchronized ByteArrayCache getInstance() {
        ByteArrayCache byteArrayCache;
        synchronized (ByteArrayCache.class) {
            byteArrayCache = instance;
            if (byteArrayCache == null) {
                byteArrayCache = new ByteArrayCache();
                instance = byteArrayCache;
            }
        }
        return byteArrayCache;
    }

    public ByteArrayCache() {
    }

    /**
     * Removes the entry, so one array is not handed to two takers. A miss allocates a zeroed
     * array, while a hit returns the old contents unchanged.
     */
    public byte[] take(int size) {
        CachedBytes remove = this.cache.remove(Integer.valueOf(size));
        return (remove == null || remove.data == null) ? new byte[size] : remove.data;
    }

    public void recycle(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        this.cache.put(Integer.valueOf(bytes.length), new CachedBytes(bytes));
    }
}
