/*
 * Assembles the key registration data from its parts and packs both counters into one 8-octet TLV
 * value.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.tag.TagAssertionInfo;

/**
 * TAG_UAFV1_KRD, the key registration data that the attestation key signs: AAID, assertion info,
 * final challenge hash, key ID, counters (UINT32 sign counter, UINT32 registration counter) and
 * the new public key.
 */
public class UAFV1_KRD extends UAF1TLV {
    public UAFV1_KRD(byte[] aaid, TagAssertionInfo assertionInfo, byte[] finalChallengeHash, byte[] keyID,
            int signCounter, int regCounter, byte[] publicKey) {
        // The sign counter takes octets 0-3 and the registration counter octets 4-7, each
        // little-endian. signCounter 1 and regCounter 2 give 01 00 00 00 02 00 00 00.
        byte[] counters = new byte[8];
        // The mask reads the int as unsigned, so -1 is taken as 4294967295 and encodes as ff ff ff
        // ff.
        System.arraycopy(UnsignedUtil.encodeInt32(signCounter & 0xffffffffL), 0, counters, 0, 4);
        System.arraycopy(UnsignedUtil.encodeInt32(regCounter & 0xffffffffL), 0, counters, 4, 4);
        tag = new UAFTag(TagsEnum.TAG_UAFV1_KRD.id);
        // assertionInfo is inserted as a ready-made TLV, and the hash goes under the
        // final-challenge tag. The order of the children is the encoding order.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_AAID.id, aaid),
            assertionInfo,
            new UAF1TLV(TagsEnum.TAG_FINAL_CHALLENGE.id, finalChallengeHash),
            new UAF1TLV(TagsEnum.TAG_KEYID.id, keyID),
            new UAF1TLV(TagsEnum.TAG_COUNTERS.id, counters),
            new UAF1TLV(TagsEnum.TAG_PUB_KEY.id, publicKey),
        });
    }
}
