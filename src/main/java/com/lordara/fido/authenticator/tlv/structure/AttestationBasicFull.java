/*
 * Builds the full basic attestation TLV, whose value is a signature TLV followed by an attestation
 * certificate TLV.
 */
package com.lordara.fido.authenticator.tlv.structure;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

/**
 * TAG_ATTESTATION_BASIC_FULL: the attestation signature over the KRD and the attestation
 * certificate.
 */
public class AttestationBasicFull extends UAF1TLV {
    public AttestationBasicFull(byte[] signature, byte[] attestationCert) {
        tag = new UAFTag(TagsEnum.TAG_ATTESTATION_BASIC_FULL.id);
        // The order matters because the value's toRawData joins the children in array order, so
        // swapping them changes the encoded octets.
        value = new UAFValue(new UAF1TLV[] {
            new UAF1TLV(TagsEnum.TAG_SIGNATURE.id, signature),
            new UAF1TLV(TagsEnum.TAG_ATTESTATION_CERT.id, attestationCert),
        });
    }
}
