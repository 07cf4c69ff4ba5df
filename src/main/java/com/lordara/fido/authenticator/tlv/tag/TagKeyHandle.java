/*
 * Wraps a key handle as raw octets under its tag.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;


/**
 * TAG_KEYHANDLE: a key handle.
 */
public class TagKeyHandle extends UAF1TLV {
    public TagKeyHandle(byte[] keyHandle) {
        tag = new UAFTag(TagsEnum.TAG_KEYHANDLE.id);
        // A null handle becomes an empty value through UAFValue instead of failing later.
        value = new UAFValue(keyHandle);
    }
}
