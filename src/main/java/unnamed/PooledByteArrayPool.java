/*
 * Hands out pooled byte arrays wrapped in CloseableReferences. get takes an array from the inner
 * BytePool and attaches a Releaser, which returns the array to that pool when the reference is
 * released. BytePool builds a PooledStack for each bucket from getSizeInBytes and maxNumThreads.
 * Stats and the minimum buffer size come straight from it.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Map;

public class PooledByteArrayPool {
    @VisibleForTesting
    public final BytePool bytePool;
    public final Releaser<byte[]> releaser;

    @VisibleForTesting
    public static class BytePool extends ByteArrayPoolBase {
        public BytePool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
            super(memoryTrimmableRegistry, poolParams, poolStatsTracker);
        }

        @Override
        public BaseStack<byte[]> createStack(int i) {
            return new PooledStack<>(getSizeInBytes(i), this.poolParams.maxNumThreads, 0);
        }
    }

    public PooledByteArrayPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams) {
        // maxNumThreads must be positive, because every stack that BytePool creates receives it.
        Preconditions9.checkArgument(Boolean.valueOf(poolParams.maxNumThreads > 0));
        BytePool bytePool = new BytePool(memoryTrimmableRegistry, poolParams, DefaultPoolStatsTracker.getInstance());
        this.bytePool = bytePool;
        // One Releaser is shared by all references from get, so releasing any of them sends the
        // array back through release.
        this.releaser = new Releaser<byte[]>() {
            @Override
            public void release(byte[] bytes) {
                PooledByteArrayPool.this.release(bytes);
            }
        };
    }

    public CloseableReference<byte[]> get(int i) {
        return CloseableReference.of(this.bytePool.get(i), this.releaser);
    }

    public int getMinBufferSize() {
        return this.bytePool.getMinBufferSize();
    }

    public Map<String, Integer> getStats() {
        return this.bytePool.getStats();
    }

    public void release(byte[] bytes) {
        this.bytePool.release(bytes);
    }
}
