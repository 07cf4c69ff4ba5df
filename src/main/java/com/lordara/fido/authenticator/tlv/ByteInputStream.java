/*
 * Wraps a byte array so that TLV parsing reads exact counts and fails with an IOException on short
 * data, instead of getting fewer bytes or -1.
 */
package com.lordara.fido.authenticator.tlv;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A byte array input stream that reads exact counts of octets.
 */
public class ByteInputStream extends ByteArrayInputStream {

    public ByteInputStream(byte[] buf) {
        // A null array is read as empty, so parsing null data ends at once.
        super(buf == null ? new byte[0] : buf);
    }

    /** Reads exactly n octets. */
    public byte[] readBytes(int n) throws IOException {
        // Checked before reading, so a short or negative request consumes nothing from the stream.
        if (n < 0 || available() < n) {
            throw new IOException("unexpected end of TLV data");
        }
        byte[] r = new byte[n];
        read(r, 0, n);
        return r;
    }

    /** Reads one octet. */
    public int readByte() throws IOException {
        int c = read();
        if (c < 0) throw new IOException("unexpected end of TLV data");
        return c;
    }
}
