/*
 * Serialises PNG display characteristics as a fixed 13-octet header followed by the palette
 * octets, copied as given.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;

/**
 * TAG_TC_DISPLAY_PNG_CHARACTERISTICS: UINT32 width, UINT32 height, UINT8 bit depth, color type,
 * compression, filter and interlace, then the palette (r, g, b octets).
 */
public class TagTCDisplayPngChar extends UAF1TLV {
    public TagTCDisplayPngChar(int width, int height, byte bitDepth, byte colorType, byte compression,
            byte filter, byte interlace, byte[] plte) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] w = UnsignedUtil.encodeInt32(width & 0xffffffffL);
        byte[] h = UnsignedUtil.encodeInt32(height & 0xffffffffL);
        // Width and height come first, 4 octets each, little-endian: a width of 320 gives 40 01 00
        // 00.
        os.write(w, 0, 4);
        os.write(h, 0, 4);
        os.write(bitDepth);
        os.write(colorType);
        os.write(compression);
        os.write(filter);
        os.write(interlace);
        // A null palette is allowed and leaves a 13-octet value. Otherwise the palette octets are
        // appended as they are, whatever their count.
        if (plte != null) os.write(plte, 0, plte.length);
        tag = new UAFTag(TagsEnum.TAG_TC_DISPLAY_PNG_CHARACTERISTICS.id);
        value = new UAFValue(os.toByteArray());
    }
}
