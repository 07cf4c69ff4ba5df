/*
 * Pools byte arrays by size bucket. The bucket sizes are the keys of the config's SparseIntArray.
 * The superclass drives allocation and reuse through the overridden hooks, and each request is
 * rounded up to the smallest bucket that fits. A request larger than every bucket keeps its own
 * size.
 */
package unnamed;

import android.util.SparseIntArray;

public class ByteArrayPoolBase extends BasePool<byte[]> implements Pool {

    public final int[] bucketSizes;

    public ByteArrayPoolBase(SizeProvider sizeProvider, PoolConfig poolConfig, ListenerHolder listenerHolder) {
        super(sizeProvider, poolConfig, listenerHolder);
        // Only the keys are copied. SparseIntArray keeps its keys in ascending order, so
        // bucketSizes ends up sorted ascending, which roundUpToBucket and getMinBufferSize rely
        // on.
        SparseIntArray bucketSizes = Preconditions9.checkNotNull(poolConfig.bucketSizes);
        this.bucketSizes = new int[bucketSizes.size()];
        for (int i = 0; i < bucketSizes.size(); i++) {
            this.bucketSizes[i] = bucketSizes.keyAt(i);
        }
        // Called last, once bucketSizes is filled.
        initialize();
    }

    @Override
    public int roundUpToBucket(int size) {
        if (size <= 0) {
            throw new BasePool.InvalidSizeException(size);
        }
        // The first bucket at least as large as the request wins. With buckets 1024 and 4096, a
        // request of 2000 returns 4096 and a request of 5000 falls through and returns 5000.
        for (int bucketSize : this.bucketSizes) {
            if (bucketSize >= size)
                return bucketSize;
        }
        return size;
    }

    public int getMinBufferSize() {
        // Throws ArrayIndexOutOfBoundsException if the config held no bucket sizes.
        return this.bucketSizes[0];
    }

    @Override
    public byte[] alloc(int size) {
        return new byte[size];
    }

    @Override
    public void release(byte[] value) {
        // Only null-checks the array; nothing else is done with it here.
        Preconditions9.checkNotNull(value);
    }

    @Override
    public int getSizeOf(byte[] value) {
        Preconditions9.checkNotNull(value);
        return value.length;
    }

    @Override
    public int getValueSize(int bucketedSize) {
        return bucketedSize;
    }
}
