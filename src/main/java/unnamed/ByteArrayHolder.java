/*
 * Keeps the full byte array for getBytes while giving the parent a 25-byte copy, zero-padded if
 * shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder extends BytesWrapper {
    public final byte[] data;

    @Override // unnamed.BytesWrapper
    public final byte[] getBytes() {
        return this.data;
    }

    public ByteArrayHolder(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }
}
