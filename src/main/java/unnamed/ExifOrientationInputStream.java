/*
 * Presents a wrapped stream with a fixed header block and one orientation byte spliced in after
 * the source's first two bytes. One position counter, advanced by both read methods and by skip,
 * decides where each output byte comes from. Offsets 0–1 and everything past orientationIndex come
 * from the source, the offsets between come from exifHeader, and orientationIndex itself yields
 * the orientation value. Mark and reset are refused because the counter cannot be rewound.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    // Position of the orientation byte: two bytes from the source stream, then the fixed header.
    public static final int orientationIndex;
    public final byte orientation;
    /**
     * Count of bytes handed out so far, inserted ones included; it selects the source of the next
     * byte.
     */
    public int position;
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int exifHeaderLength = exifHeader.length;

    static {
        // With the 29-byte header this is 31: offsets 2 to 30 serve header bytes 0 to 28, and
        // offset 31 serves the orientation.
        orientationIndex = exifHeaderLength + 2;
    }

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepted range is -1 to 8; anything else is rejected before the value is narrowed to a
        // byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int read;
        if (this.position < 2 || this.position > orientationIndex) {
            read = super.read();
        } else if (this.position == orientationIndex) {
            read = this.orientation;
        } else {
            // Header index is position minus the two leading source bytes; masking with 255 yields
            // 0–255, so a negative table entry is not mistaken for end of stream.
            read = exifHeader[this.position - 2] & 255;
        }
        // End of stream leaves the counter unchanged.
        if (read != -1) {
            this.position++;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    /**
     * Unsupported because the spliced position cannot be restored.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) throws IOException {
        // The counter advances by the count the source reports skipped; a result of zero or less
        // leaves it unchanged.
        long skip = super.skip(byteCount);
        if (skip > 0) {
            this.position = (int) (this.position + skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int read;
        if (this.position > orientationIndex) {
            read = super.read(buffer, offset, length);
        } else if (this.position == orientationIndex) {
            // The orientation byte is returned alone as a one-byte read.
            buffer[offset] = this.orientation;
            read = 1;
        } else if (this.position < 2) {
            // Before offset 2, reads at most enough source bytes to reach offset 2, so one call
            // never mixes source and header bytes.
            read = super.read(buffer, offset, 2 - this.position);
        } else {
            // Copies header bytes up to, but not including, the orientation offset, limited by
            // length; at position 2 with length 100 this copies 29 bytes and returns 29.
            read = Math.min(orientationIndex - this.position, length);
            System.arraycopy(exifHeader, this.position - 2, buffer, offset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
