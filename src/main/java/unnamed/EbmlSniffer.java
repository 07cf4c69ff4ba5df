/*
 * Checks whether peeked input begins with a fixed four-byte marker followed by a well-formed
 * element: it scans up to 1024 bytes for the marker, reads the header's variable-length size, then
 * walks the children as ID and size pairs, skipping each payload. position counts the bytes peeked
 * so far, and sniff succeeds only when the children end exactly at the header's declared end.
 */
package unnamed;

import java.io.IOException;

public final class EbmlSniffer {
    public int position;
    public final ScratchBuffer scratch = new ScratchBuffer(8);

    /**
     * The count of leading zero bits in the first byte gives how many more bytes follow, and the
     * marker bit is cleared; e.g. 0x42 has one leading zero, so with next byte 0x10 the result is
     * (0x02 << 8) + 0x10 = 528. A zero first byte returns Long.MIN_VALUE as an invalid marker.
     */
    public final long readVint(PeekableInput peekableInput) throws IOException {
        int i = 0;
        peekableInput.peekFully(this.scratch.getData(), 0, 1);
        int unsignedByte = this.scratch.getData()[0] & 255;
        if (unsignedByte == 0) {
            return Long.MIN_VALUE;
        }
        int i2 = 128;
        int i3 = 0;
        while ((unsignedByte & i2) == 0) {
            i2 >>= 1;
            i3++;
        }
        int i4 = unsignedByte & (~i2);
        peekableInput.peekFully(this.scratch.getData(), 1, i3);
        while (i < i3) {
            i++;
            i4 = (this.scratch.getData()[i] & 255) + (i4 << 8);
        }
        this.position += i3 + 1;
        return i4;
    }

    public boolean sniff(PeekableInput peekableInput) throws IOException {
        long length = peekableInput.getLength();
        // Search at most the first 1024 bytes, or the whole input if it is known to be shorter
        int iMin = (int) (length != -1L && length <= 1024L ? length : 1024L);
        peekableInput.peekFully(this.scratch.getData(), 0, 4);
        long unsignedInt = this.scratch.readUnsignedInt();
        // position starts after the four bytes just peeked.
        this.position = 4;
        while (unsignedInt != 440786851) {
            int i = this.position + 1;
            this.position = i;
            if (i == iMin) {
                return false;
            }
            peekableInput.peekFully(this.scratch.getData(), 0, 1);
            // Slides the window one byte: keeps the low three bytes and appends the new byte, so
            // every four-byte span is tested.
            unsignedInt = ((unsignedInt << 8) & 0xFFFFFF00L) | ((long) (this.scratch.getData()[0] & 255));
        }
        long vint = readVint(peekableInput);
        long j = this.position;
        // The header size must be valid and, when the length is known, end before it; j marks
        // where the header's contents begin.
        if (vint != Long.MIN_VALUE && (length == -1 || j + vint < length)) {
            while (true) {
                int i2 = this.position;
                if (((long) i2) >= j + vint) {
                    break;
                }
                if (readVint(peekableInput) == Long.MIN_VALUE) {
                    return false;
                }
                long vint2 = readVint(peekableInput);
                // Sizes outside 0..Integer.MAX_VALUE are rejected so the int cast below cannot
                // wrap.
                if (vint2 < 0 || vint2 > 2147483647L) {
                    return false;
                }
                if (vint2 != 0) {
                    int i3 = (int) vint2;
                    peekableInput.advancePeekPosition(i3);
                    this.position += i3;
                }
            }
            // Overshooting the declared end means the children do not fit the header, so it fails.
            if (this.position == j + vint) {
                return true;
            }
        }
        return false;
    }
}
