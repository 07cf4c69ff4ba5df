/*
 * Packs the assertion info fields into a raw value of five or seven octets, with every multi-octet
 * field little-endian.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;

/**
 * TAG_ASSERTION_INFO: UINT16 authenticator version, UINT8 authentication mode (1 user verified,
 * 2 transaction confirmed), UINT16 signature algorithm and encoding, and, in registration data,
 * UINT16 public key algorithm and encoding (0 leaves it out, as in signed data).
 */
public class TagAssertionInfo extends UAF1TLV {
    public TagAssertionInfo(short authenticatorVersion, byte authenticationMode,
            short signatureAlgAndEncoding, short publicKeyAlgAndEncoding) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        UnsignedUtil.write_UAFV1_UINT16(os, authenticatorVersion & 0xffff);
        // write(int) keeps the low 8 bits, so a negative mode byte is written as its unsigned
        // octet.
        os.write(authenticationMode);
        UnsignedUtil.write_UAFV1_UINT16(os, signatureAlgAndEncoding & 0xffff);
        // Zero means "leave the key field out": version 1, mode 1, signature 2 and key 0 give 01
        // 00 01 02 00, which is five octets. Any nonzero key adds two more octets.
        if (publicKeyAlgAndEncoding != 0) {
            UnsignedUtil.write_UAFV1_UINT16(os, publicKeyAlgAndEncoding & 0xffff);
        }
        tag = new UAFTag(TagsEnum.TAG_ASSERTION_INFO.id);
        value = new UAFValue(os.toByteArray());
    }
}
