/*
 * Walks TLV bytes in order, reading tag, length and value for each entry. It recurses into
 * constructed values and authenticator assertions, so every TLV ends up in one flat map keyed by
 * tag.
 */
package com.lordara.fido.authenticator.tlv;

import java.io.IOException;
import java.util.HashMap;

/**
 * Decodes UAF V1 TLV data into a map from tag to TLV. The TLVs inside constructed tags are
 * entered too, so a field can be looked up by its tag wherever it is nested; where a tag occurs
 * more than once, the first occurrence is kept.
 */
public final class UAF1TLVEncoder {

    private UAF1TLVEncoder() {
    }

    public static HashMap<Integer, UAF1TLV> decode(ByteInputStream is) throws Exception {
        HashMap<Integer, UAF1TLV> map = new HashMap<Integer, UAF1TLV>();
        decodeInto(is, map);
        return map;
    }

    private static void decodeInto(ByteInputStream is, HashMap<Integer, UAF1TLV> map) throws IOException {
        // Reads until the stream is empty, so bytes after the last complete TLV must form another
        // TLV or parsing fails.
        while (is.available() > 0) {
            int tag = UnsignedUtil.read_UAFV1_UINT16(is);
            int len = UnsignedUtil.read_UAFV1_UINT16(is);
            // A length larger than the bytes left throws here, so truncated data never produces a
            // partial TLV.
            byte[] value = is.readBytes(len);
            UAF1TLV tlv = new UAF1TLV(tag, value);
            // The outer TLV is stored before its children are walked, so on a repeated tag the
            // outer or earlier occurrence wins.
            if (!map.containsKey(tag)) {
                map.put(tag, tlv);
            }
            // An authenticator assertion is not a constructed tag, but its value is one assertion
            // TLV (registration or authentication), whose fields the ASM reads.
            if (TagsEnum.isConstructed(tag) || tag == TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id) {
                // Each nested value is parsed from its own stream, so a bad inner length fails the
                // whole decode.
                decodeInto(new ByteInputStream(value), map);
            }
        }
    }
}
