/*
 * Builds an authentication assertion whose value is the signed-data TLV followed by a signature
 * TLV.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

/**
 * TAG_UAFV1_AUTH_ASSERTION: the signed data and the user key's signature over it.
 */
public class AuthAssertion extends UAF1TLV {
    public AuthAssertion(UAFV1_Signed_Data signedData, byte[] signature) {
        tag = new UAFTag(TagsEnum.TAG_UAFV1_AUTH_ASSERTION.id);
        // The signed-data child is embedded as given. If it is null, UAFValue.toRawData skips it
        // and only the signature is left.
        value = new UAFValue(new UAF1TLV[] {
            signedData,
            new UAF1TLV(TagsEnum.TAG_SIGNATURE.id, signature),
        });
    }
}
