/*
 * Contract for allocating byte slices, releasing them singly or in batches, and trimming.
 */
package unnamed;

public interface BufferAllocator {
    ByteSlice allocate();

    int getTotalBytesAllocated();

    int getIndividualAllocationLength();

    void trim();

    void release(ByteSlice slice);

    void release(ByteSlice[] slice);
}
