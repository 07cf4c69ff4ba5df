/*
 * Lets one structure definition drive both directions through whichever encoder or decoder
 * subclass is passed in.
 */
package com.lordara.asn1;

/**
 * An ASN.1 structure that reads itself from an {@link ASN1Decoder} and writes itself to an
 * {@link ASN1Encoder}.
 */
public interface ASN1Type extends java.io.Serializable {

  void decode(ASN1Decoder decoder) throws ASN1Exception;

  void encode(ASN1Encoder encoder) throws ASN1Exception;
}
