/*
 * Byte iterator whose generic next() boxes nextByte(), and whose remove() always throws.
 */
package unnamed;

public abstract class ByteIterator implements IntSequenceIterator {
    @Override
    public abstract byte nextByte();

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
