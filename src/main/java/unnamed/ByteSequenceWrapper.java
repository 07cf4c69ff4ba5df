/*
 * Adapts a ByteArraySequence to the ByteAccessor interface by forwarding size and indexed byte
 * reads straight to the wrapped sequence.
 */
package unnamed;

public final class ByteSequenceWrapper implements ByteAccessor {

    public final ByteArraySequence sequence;

    public ByteSequenceWrapper(ByteArraySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final int size() {
        return this.sequence.size();
    }

    @Override
    public final byte byteAt(int i) {
        return this.sequence.byteAt(i);
    }
}
