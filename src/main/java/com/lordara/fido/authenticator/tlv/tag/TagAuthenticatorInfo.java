/*
 * Builds the GetInfo answer for one authenticator by mixing raw-octet children with prebuilt
 * metadata and PNG characteristic TLVs, in one fixed order.
 */
package com.lordara.fido.authenticator.tlv.tag;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;


/**
 * TAG_AUTHENTICATOR_INFO (GetInfo response): authenticator index, AAID, metadata, transaction
 * confirmation content type and PNG characteristics, assertion scheme and attestation type.
 */
public class TagAuthenticatorInfo extends UAF1TLV {
    /**
     * The attestation type is masked to 16 bits and written little-endian, and authenticatorIndex
     * becomes one octet.
     */
    public TagAuthenticatorInfo(byte authenticatorIndex, byte[] aaid, TagAuthenticatorMetadata metadata,
            byte[] tcDisplayContentType, TagTCDisplayPngChar tcDisplayPngChar, byte[] assertionScheme,
            short attestationType) {
        tag = new UAFTag(TagsEnum.TAG_AUTHENTICATOR_INFO.id);
        // metadata and tcDisplayPngChar are embedded as the caller built them. Either may be null,
        // and UAFValue then leaves it out, so an authenticator without a transaction display can
        // pass null.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_AUTHENTICATOR_INDEX.id, new byte[] {authenticatorIndex}),
            new UAF1TLV(TagsEnum.TAG_AAID.id, aaid),
            metadata,
            new UAF1TLV(TagsEnum.TAG_TC_DISPLAY_CONTENT_TYPE.id, tcDisplayContentType),
            tcDisplayPngChar,
            new UAF1TLV(TagsEnum.TAG_ASSERTION_SCHEME.id, assertionScheme),
            new UAF1TLV(TagsEnum.TAG_ATTESTATION_TYPE.id, UnsignedUtil.encodeInt16(attestationType & 0xffff)),
        });
    }
}
