/*
 * Keeps a TLV tag as an unsigned 16-bit number, written out as two little-endian octets.
 */
package com.lordara.fido.authenticator.tlv;

/**
 * The tag of a UAF TLV (UINT16).
 */
public class UAFTag {
    public final int id;

    public UAFTag(short id) {
        // A negative short is read as unsigned: (short) 0x8001 is stored as 32769, not -32767.
        this.id = id & 0xffff;
    }

    public UAFTag(int id) {
        this.id = id & 0xffff;
    }

    public boolean isConstructed() {
        return TagsEnum.isConstructed(id);
    }

    public byte[] toRawData() {
        return UnsignedUtil.encodeInt16(id);
    }
}
