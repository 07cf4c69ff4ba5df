/*
 * Reads and writes UAF unsigned integers with the least significant octet first. The encoders keep
 * only the low 8, 16 or 32 bits of their argument.
 */
package com.lordara.fido.authenticator.tlv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * UAF V1 unsigned integers: UINT8, and UINT16 and UINT32 in little-endian order.
 */
public final class UnsignedUtil {

    private UnsignedUtil() {
    }

    public static int read_UAFV1_UINT8(ByteInputStream is) throws IOException {
        return is.readByte();
    }

    public static int read_UAFV1_UINT16(ByteInputStream is) throws IOException {
        int lo = is.readByte();
        int hi = is.readByte();
        // The first octet read is the low one: reading 0x34 and then 0x12 yields 0x1234.
        return lo | (hi << 8);
    }

    public static long read_UAFV1_UINT32(ByteInputStream is) throws IOException {
        long b0 = is.readByte(), b1 = is.readByte(), b2 = is.readByte(), b3 = is.readByte();
        // The octets are combined as long, so a UINT32 above 0x7fffffff stays positive.
        return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
    }

    public static byte[] encodeInt8(int v) {
        return new byte[] {(byte) v};
    }

    public static byte[] encodeInt16(int v) {
        // encodeInt16(0x1234) gives {0x34, 0x12}, and any bits above 16 are dropped.
        return new byte[] {(byte) v, (byte) (v >>> 8)};
    }

    public static byte[] encodeInt32(long v) {
        return new byte[] {(byte) v, (byte) (v >>> 8), (byte) (v >>> 16), (byte) (v >>> 24)};
    }

    /**
     * Uses the same octet order as encodeInt16 but appends straight onto the stream.
     */
    public static void write_UAFV1_UINT16(ByteArrayOutputStream os, int v) {
        os.write(v & 0xff);
        os.write((v >>> 8) & 0xff);
    }
}
