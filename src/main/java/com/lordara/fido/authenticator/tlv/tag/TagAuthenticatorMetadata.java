/*
 * Serialises authenticator metadata into a fixed 15-octet raw value (2+1+4+2+2+2+2 octets), with
 * multi-octet fields little-endian.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;

/**
 * TAG_AUTHENTICATOR_METADATA: UINT16 authenticator type, UINT8 max key handles, UINT32 user
 * verification, UINT16 key protection, UINT16 matcher protection, UINT16 transaction confirmation
 * display, UINT16 authentication algorithm.
 */
public class TagAuthenticatorMetadata extends UAF1TLV {
    public TagAuthenticatorMetadata(short authenticatorType, byte maxKeyHandles, int userVerification,
            short keyProtection, short matcherProtection, short tcDisplay, short authenticationAlgorithm) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        UnsignedUtil.write_UAFV1_UINT16(os, authenticatorType & 0xffff);
        // maxKeyHandles is written as one octet, and a negative byte yields its unsigned value.
        os.write(maxKeyHandles);
        // The 32-bit user verification field takes 4 octets: userVerification 2 gives 02 00 00 00,
        // and -1 gives ff ff ff ff.
        byte[] uv = UnsignedUtil.encodeInt32(userVerification & 0xffffffffL);
        os.write(uv, 0, uv.length);
        // The remaining four fields take two octets each, in this order. Reordering these calls
        // shifts every later offset.
        UnsignedUtil.write_UAFV1_UINT16(os, keyProtection & 0xffff);
        UnsignedUtil.write_UAFV1_UINT16(os, matcherProtection & 0xffff);
        UnsignedUtil.write_UAFV1_UINT16(os, tcDisplay & 0xffff);
        UnsignedUtil.write_UAFV1_UINT16(os, authenticationAlgorithm & 0xffff);
        tag = new UAFTag(TagsEnum.TAG_AUTHENTICATOR_METADATA.id);
        value = new UAFValue(os.toByteArray());
    }
}
