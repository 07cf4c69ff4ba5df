/*
 * Builds the Register command TLV from six child TLVs in a fixed order, converting the index and
 * the attestation type to octets on the way.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;

/**
 * The UAF authenticator Register command (TAG_UAFV1_REGISTER_CMD): authenticator index, AppID,
 * final challenge, username, attestation type and key handle access token.
 */
public class RegisterCmd extends UAF1TLV {

    /**
     * authenticatorIndex becomes a single octet. attestationType is masked to unsigned 16 bits and
     * written little-endian, so 0x1234 goes out as 0x34 0x12.
     */
    public RegisterCmd(byte authenticatorIndex, byte[] appID, byte[] finalChallenge, byte[] username,
            short attestationType, byte[] keyHandleAccessToken) {
        tag = new UAFTag(TagsEnum.TAG_UAFV1_REGISTER_CMD.id);
        // The array order is the encoding order, since UAFValue joins the children as listed.
        // appID, the challenge, the username and the token are passed on as given.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_AUTHENTICATOR_INDEX.id, new byte[] {authenticatorIndex}),
            new UAF1TLV(TagsEnum.TAG_APPID.id, appID),
            new UAF1TLV(TagsEnum.TAG_FINAL_CHALLENGE.id, finalChallenge),
            new UAF1TLV(TagsEnum.TAG_USERNAME.id, username),
            new UAF1TLV(TagsEnum.TAG_ATTESTATION_TYPE.id, UnsignedUtil.encodeInt16(attestationType & 0xffff)),
            new UAF1TLV(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id, keyHandleAccessToken),
        });
    }
}
