/*
 * Pools SharedMemoryRegion buffers whose sizes come from the keys of the pool config's bucket map.
 * Requests are rounded up to a bucket size. Closed regions count as not reusable, and releasing a
 * region closes it. Subclasses supply alloc.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Pool of {@link SharedMemoryRegion} buffers, bucketed by size.
 */
public abstract class BucketBufferPool extends BufferPool<SharedMemoryRegion> {

    /** Valid buffer sizes, taken from the pool config's bucket sizes */
    public final int[] bucketSizes;

    /**
     * SparseIntArray keeps its keys in ascending order, so bucketSizes is sorted. roundUpToBucket
     * and getMinBufferSize both depend on that order.
     */
    public BucketBufferPool(MemoryTrimRegistry trimRegistry, PoolConfig poolConfig, PoolStatsRecorder statsRecorder) {
        super(trimRegistry, poolConfig, statsRecorder);
        SparseIntArray buckets = Preconditions9.checkNotNull(poolConfig.bucketSizes);
        bucketSizes = new int[buckets.size()];
        for (int i = 0; i < bucketSizes.length; i++) {
            bucketSizes[i] = buckets.keyAt(i);
        }
        initialize();
    }

    @Override
    public int getNonBucketSize(int bucketedSize) {
        return bucketedSize;
    }

    @Override
    public int roundUpToBucket(int requestSize) {
        // Zero or negative sizes are rejected before the bucket search.
        if (requestSize <= 0) {
            throw new BufferPool.InvalidSizeException(requestSize);
        }
        // Returns the first, and so smallest, bucket that fits. With buckets {1024, 4096}, a
        // request of 2000 gives 4096, while 5000 exceeds every bucket and is returned unchanged.
        for (int size : this.bucketSizes) {
            if (size >= requestSize) {
                return size;
            }
        }
        return requestSize;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if the config had no buckets.
     */
    public int getMinBufferSize() {
        return this.bucketSizes[0];
    }

    @Override
    public void release(SharedMemoryRegion value) {
        Preconditions9.checkNotNull(value);
        value.close();
    }

    @Override
    public int getValueSize(SharedMemoryRegion value) {
        Preconditions9.checkNotNull(value);
        return value.getSize();
    }

    @Override
    public boolean isReusable(SharedMemoryRegion value) {
        Preconditions9.checkNotNull(value);
        // A region stays reusable only until it is closed, which release does.
        return !value.isClosed();
    }

    @Override
    public abstract SharedMemoryRegion alloc(int size);
}
