/*
 * Encodes a command status as a two-octet little-endian value under the status code tag.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;


/**
 * TAG_STATUS_CODE: the UINT16 status of an authenticator command.
 */
public class TagStatusCode extends UAF1TLV {
    public TagStatusCode(short statusCode) {
        tag = new UAFTag(TagsEnum.TAG_STATUS_CODE.id);
        // The mask reads the short as unsigned, so status 0x0102 is written as 02 01.
        value = new UAFValue(UnsignedUtil.encodeInt16(statusCode & 0xffff));
    }
}
