/*
 * Holds a tag and a value and serializes them as tag bytes, a two-byte length and the value bytes.
 * Nested TLVs are held in the value, so toRawData recurses through it.
 */
package com.lordara.fido.authenticator.tlv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A UAF V1 TLV: tag (UINT16), length (UINT16, little-endian) and value.
 */
public class UAF1TLV {
    public UAFTag tag;
    public UAFValue value;

    public UAF1TLV() {
    }

    public UAF1TLV(UAFTag tag, UAFValue value) {
        this.tag = tag;
        this.value = value;
    }

    public UAF1TLV(int tag, byte[] value) {
        this(new UAFTag(tag), new UAFValue(value));
    }

    public UAF1TLV(int tag, UAF1TLV... tlvs) {
        this(new UAFTag(tag), new UAFValue(tlvs));
    }

    public byte[] toRawData() throws IOException {
        // A missing value is written as a zero length with no value bytes.
        byte[] v = value == null ? new byte[0] : value.toRawData();
        // The length field is a UINT16, so values over 65535 bytes cannot be framed.
        if (v.length > 0xffff) {
            throw new IOException("TLV value too long: " + v.length);
        }
        // The tag and the length take four bytes together.
        ByteArrayOutputStream os = new ByteArrayOutputStream(v.length + 4);
        os.write(tag.toRawData());
        UnsignedUtil.write_UAFV1_UINT16(os, v.length);
        os.write(v);
        return os.toByteArray();
    }
}
