/*
 * Packs the inputs of a Sign request into one command TLV with five children, with the index
 * reduced to a single octet.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

/**
 * The UAF authenticator Sign command (TAG_UAFV1_SIGN_CMD): authenticator index, AppID, final
 * challenge, key handle access token and the key handle to sign with.
 */
public class SignCmd extends UAF1TLV {

    /**
     * The index keeps only its 8 bits, so an index of 200 has to arrive as (byte) 200, which is
     * -56.
     */
    public SignCmd(byte authenticatorIndex, byte[] appID, byte[] finalChallenge,
            byte[] keyHandleAccessToken, byte[] keyHandle) {
        tag = new UAFTag(TagsEnum.TAG_UAFV1_SIGN_CMD.id);
        // The child order in this array is the encoding order. Unlike RegisterCmd, there is no
        // username or attestation type child.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_AUTHENTICATOR_INDEX.id, new byte[] {authenticatorIndex}),
            new UAF1TLV(TagsEnum.TAG_APPID.id, appID),
            new UAF1TLV(TagsEnum.TAG_FINAL_CHALLENGE.id, finalChallenge),
            new UAF1TLV(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id, keyHandleAccessToken),
            new UAF1TLV(TagsEnum.TAG_KEYHANDLE.id, keyHandle),
        });
    }
}
