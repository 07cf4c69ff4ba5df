/*
 * Builds the GetInfo command TLV, which carries only its tag and an empty value.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

/**
 * The UAF authenticator GetInfo command: TAG_UAFV1_GETINFO_CMD with no value.
 */
public class GetInfoCmd extends UAF1TLV {

    public GetInfoCmd() {
        tag = new UAFTag(TagsEnum.TAG_UAFV1_GETINFO_CMD.id);
        // The value is an empty raw array rather than a null child list, so it encodes as zero
        // octets.
        value = new UAFValue(new byte[0]);
    }
}
