/*
 * Nests a single assertion TLV one level down under the authenticator assertion tag. The value
 * encodes as exactly that child's octets.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;


/**
 * TAG_AUTHENTICATOR_ASSERTION: the assertion (a registration or authentication assertion TLV)
 * that the authenticator returns.
 */
public class TagAuthenticatorAssertion extends UAF1TLV {
    public TagAuthenticatorAssertion(UAF1TLV assertion) {
        tag = new UAFTag(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id);
        // A null assertion leaves the value empty, since UAFValue skips null children.
        value = new UAFValue(new UAF1TLV[] {assertion});
    }
}
