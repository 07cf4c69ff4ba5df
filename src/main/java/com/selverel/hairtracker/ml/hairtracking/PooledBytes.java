/*
 * Wraps a byte array drawn from the shared ByteArrayCache and returns it there on release or
 * finalization.
 */
package com.selverel.hairtracker.ml.hairtracking;

public class PooledBytes {
    public byte[] data;

    public static PooledBytes copyOf(byte[] source) {
        if (source == null) {
            return null;
        }
        PooledBytes pooledBytes = new PooledBytes(source.length);
        byte[] target = pooledBytes.data;
        // Copies source.length bytes, so a recycled array of that length has its old contents
        // fully overwritten.
        System.arraycopy(source, 0, target, 0, target.length);
        return pooledBytes;
    }

    public PooledBytes(int size) {
        this.data = ByteArrayCache.getInstance().take(size);
    }

    @Override
    public void finalize() throws Throwable {
        release();
        super.finalize();
    }

    /**
     * Synchronized and nulls data, so a second release, including one from finalize, does not
     * recycle the array twice.
     */
    public synchronized void release() {
        byte[] bytes = this.data;
        if (bytes != null) {
            ByteArrayCache.getInstance().recycle(bytes);
            this.data = null;
        }
    }
}
