/*
 * A TLV value is either fixed raw octets or a list of child TLVs. For a list, toRawData encodes
 * the children and joins them in array order each time it is called.
 */
package com.lordara.fido.authenticator.tlv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The value of a UAF TLV: raw octets, or a sequence of nested TLVs.
 */
public class UAFValue {
    private byte[] raw;
    private UAF1TLV[] tlvs;

    public UAFValue(byte[] raw) {
        // A null array becomes an empty one, so a raw value encodes as zero octets instead of
        // failing.
        this.raw = raw == null ? new byte[0] : raw;
    }

    public UAFValue(UAF1TLV[] tlvs) {
        this.tlvs = tlvs;
    }

    /** The nested TLVs, or null for a raw value. */
    public UAF1TLV[] getTLVs() {
        return tlvs;
    }

    /** The value octets (the nested TLVs encoded one after the other). */
    public byte[] toRawData() throws IOException {
        if (tlvs == null) return raw;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        for (UAF1TLV t : tlvs) {
            // Null entries are skipped, so callers can pass optional children as null.
            if (t != null) os.write(t.toRawData());
        }
        return os.toByteArray();
    }
}
