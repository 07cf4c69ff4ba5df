/*
 * Walks the bytes of a ByteArraySequence from index 0 up to the size it had when the iterator was
 * built.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIterator {
    public final ByteArraySequence sequence;
    public int position;
    public final int limit;

    public ByteArrayIterator(final ByteArraySequence sequence) {
        super();
        this.position = 0;
        this.sequence = sequence;
        // The limit is captured once, so later size changes of the sequence are not seen.
        this.limit = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        final int position = this.position;
        // Past the end it throws NoSuchElementException without moving the position.
        if (position >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = position + 1;
        return this.sequence.byteAt(position);
    }
}
