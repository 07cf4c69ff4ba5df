/*
 * Wraps a one-octet API version in its tag. The byte is stored as given, so (byte) 200 still
 * encodes as octet 0xC8.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;


/**
 * TAG_API_VERSION: the UINT8 authenticator API version.
 */
public class TagApiVersion extends UAF1TLV {
    public TagApiVersion(byte version) {
        tag = new UAFTag(TagsEnum.TAG_API_VERSION.id);
        value = new UAFValue(new byte[] {version});
    }
}
