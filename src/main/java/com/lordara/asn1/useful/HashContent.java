/*
 * Carries the two HashContent fields, a PrintableString and bytes kept as a BIT STRING. encode
 * writes them in that order as a SEQUENCE, and decode reads them back in the same order.
 * getEncoded returns the DER bytes.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;

/**
 * The content hashed into a {@link VID} (KISA identity check):
 * <pre>
 * HashContent ::= SEQUENCE {
 *      idn             PrintableString,
 *      randomNum       BIT STRING }
 * </pre>
 */
public class HashContent implements ASN1Type {
  private static final long serialVersionUID = 1L;

  private String idn;
  private byte[] randomNum;

  public HashContent() {
  }

  public HashContent(String idn, byte[] randomNum) {
    this.idn = idn;
    this.randomNum = randomNum;
  }

  public void decode(ASN1Decoder dec) throws ASN1Exception {
    int s = dec.decodeSequence();
    idn = dec.decodePrintableString();
    // Only the byte form of the BIT STRING is kept; encode rebuilds an ASN1BitString from these
    // bytes.
    randomNum = dec.decodeBitString().getAsByteArray();
    dec.endOf(s);
  }

  public void encode(ASN1Encoder enc) throws ASN1Exception {
    int s = enc.encodeSequence();
    enc.encodePrintableString(idn);
    enc.encodeBitString(new ASN1BitString(randomNum));
    enc.endOf(s);
  }

  public byte[] getEncoded() throws ASN1Exception {
    DEREncoder enc = new DEREncoder();
    encode(enc);
    return enc.toByteArray();
  }

  public String getIdn() {
    return idn;
  }

  public void setIdn(String idn) {
    this.idn = idn;
  }

  public byte[] getRandomNum() {
    // Returns the held array itself, so a caller's changes to it change what is encoded.
    return randomNum;
  }

  public void setRandomNum(byte[] randomNum) {
    this.randomNum = randomNum;
  }
}
