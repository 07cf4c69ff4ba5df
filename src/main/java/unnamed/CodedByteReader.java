/*
 * Reads coded input from a slice of a byte array, counting bytes read from the slice start.
 * pushLimit narrows the readable window. It cuts bufferEnd back to the new limit and keeps the
 * cut-off byte count in pendingBytes, and each later pushLimit adds those bytes back before it
 * computes the next window.
 */
package unnamed;

public final class CodedByteReader extends CodedInputBase {
    public final boolean aliasesBuffer;
    public final byte[] buffer;
    public int bufferEnd;
    public int pendingBytes;
    public int position;
    public int bufferStart;
    public int currentLimit = Integer.MAX_VALUE;

    public CodedByteReader(byte[] buffer, int off, int len, boolean aliasesBuffer) {
        super(null);
        this.buffer = buffer;
        this.position = off;
        this.bufferEnd = off + len;
        this.bufferStart = this.position;
        this.aliasesBuffer = aliasesBuffer;
    }

    @Override
    public final int getTotalBytesRead() {
        return this.position - this.bufferStart;
    }

    // Returns the previous limit.
    @Override
    public final int pushLimit(int byteLimit) throws CodedInputException {
        if (byteLimit < 0) {
            throw new CodedInputException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = getTotalBytesRead() + byteLimit;
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw CodedInputException.limitExceeded();
        }
        this.currentLimit = newLimit;
        // Restores the previously hidden bytes so the window is measured against the full slice
        // end, not the older limit.
        this.bufferEnd += this.pendingBytes;
        int currentAbsoluteLimit = this.bufferEnd - this.bufferStart;
        if (currentAbsoluteLimit > newLimit) {
            this.pendingBytes = currentAbsoluteLimit - newLimit;
            this.bufferEnd -= this.pendingBytes;
        } else {
            this.pendingBytes = 0;
        }
        return oldLimit;
    }

    public CodedByteReader(byte[] buffer, int off, int len, boolean aliasesBuffer, ConstructorMarker marker) {
        this(buffer, off, len, aliasesBuffer);
    }
}
