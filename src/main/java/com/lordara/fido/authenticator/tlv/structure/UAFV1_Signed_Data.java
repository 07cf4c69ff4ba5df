/*
 * Assembles the data that an authentication signature covers, as seven child TLVs in a fixed order
 * with a single 4-octet counter.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.tag.TagAssertionInfo;

/**
 * TAG_UAFV1_SIGNED_DATA, what the user key signs in an authentication: AAID, assertion info,
 * authenticator nonce, final challenge hash, transaction content hash (empty when there is none),
 * key ID and the UINT32 sign counter.
 */
public class UAFV1_Signed_Data extends UAF1TLV {
    public UAFV1_Signed_Data(byte[] aaid, TagAssertionInfo assertionInfo, byte[] authenticatorNonce,
            byte[] finalChallengeHash, byte[] transactionContentHash, byte[] keyID, int signCounter) {
        // Unlike UAFV1_KRD, the counters value here holds only the sign counter: signCounter 5
        // encodes as 05 00 00 00.
        tag = new UAFTag(TagsEnum.TAG_UAFV1_SIGNED_DATA.id);
        // A null transaction content hash still yields its child, with an empty value. The set and
        // order of children therefore stay the same whether or not a transaction was confirmed.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_AAID.id, aaid),
            assertionInfo,
            new UAF1TLV(TagsEnum.TAG_AUTHENTICATOR_NONCE.id, authenticatorNonce),
            new UAF1TLV(TagsEnum.TAG_FINAL_CHALLENGE.id, finalChallengeHash),
            new UAF1TLV(TagsEnum.TAG_TRANSACTION_CONTENT_HASH.id, transactionContentHash == null ? new byte[0] : transactionContentHash),
            new UAF1TLV(TagsEnum.TAG_KEYID.id, keyID),
            new UAF1TLV(TagsEnum.TAG_COUNTERS.id, UnsignedUtil.encodeInt32(signCounter & 0xffffffffL)),
        });
    }
}
