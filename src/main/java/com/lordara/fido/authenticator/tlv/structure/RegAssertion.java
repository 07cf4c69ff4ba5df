/*
 * Builds a registration assertion: the key registration data TLV followed by its attestation TLV.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

/**
 * TAG_UAFV1_REG_ASSERTION: the key registration data and its attestation.
 */
public class RegAssertion extends UAF1TLV {
    public RegAssertion(UAFV1_KRD krd, AttestationBasicFull attestation) {
        tag = new UAFTag(TagsEnum.TAG_UAFV1_REG_ASSERTION.id);
        // Either child may be null, and UAFValue.toRawData then skips it instead of failing.
        value = new UAFValue(new UAF1TLV[] {krd, attestation});
    }
}
