/*
 * Declares the abstract write side of the ASN.1 coding API, mirroring ASN1Decoder: an ASN1Type's
 * encode method calls these methods in field order, and the subclass decides the octets.
 * Constructed values are opened with encodeSequence, encodeSet or encodeExplicit, or with their
 * overloads that take an indefinite flag. Each of these returns an int mark, and that mark is
 * passed to endOf after the members are written. Only the two convenience overloads and encode
 * have bodies, and they only forward to abstract methods.
 */
package com.lordara.asn1;

import java.math.BigInteger;
import java.util.Date;

/**
 * ASN1Encoder is the encoding side of the ASN.1 coding API: an {@link ASN1Type} writes itself
 * through these calls, whatever the encoding rule ({@link BEREncoder}, {@link DEREncoder}).
 * Constructed types get a mark from encodeSequence/encodeSet/encodeExplicit that is given back
 * to {@link #endOf(int)}.
 */
public abstract class ASN1Encoder {

  public ASN1Encoder() {
  }

  public abstract void encodeAny(byte[] data, int dataStartOffset, int dataLength)
      throws ASN1Exception;

  public abstract void encodeAny(ASN1Any any) throws ASN1Exception;

  /**
   * Writes an already encoded TLV as it is.
   */
  public void encodeAny(byte[] data) throws ASN1Exception {
    // Forwards offset 0 and the full length, so the array must hold one complete, already encoded
    // value; a null array throws NullPointerException before the abstract overload is reached.
    encodeAny(data, 0, data.length);
  }

  public abstract void encodeBMPString(String value) throws ASN1Exception;

  public abstract void encodeBitString(ASN1BitString value) throws ASN1Exception;

  public abstract void encodeBoolean(boolean value) throws ASN1Exception;

  public abstract void encodeChoice(int seq, int[] taglist) throws ASN1Exception;

  public abstract int encodeConstructedString(int tag) throws ASN1Exception;

  public abstract void encodeEnumeration(int value) throws ASN1Exception;

  /**
   * Both encodeExplicit forms return the mark for endOf; the one-argument form leaves the choice
   * of length form to the subclass.
   */
  public abstract int encodeExplicit(int tag) throws ASN1Exception;

  public abstract int encodeExplicit(int tag, boolean indefinite) throws ASN1Exception;

  public abstract void encodeGeneralizedTime(Date time) throws ASN1Exception;

  public abstract void encodeGeneralizedTimeMillis(Date time) throws ASN1Exception;

  public abstract void encodeGenericString(int tag, String value) throws ASN1Exception;

  public abstract void encodeIA5String(String value) throws ASN1Exception;

  public abstract void encodeInteger(int value) throws ASN1Exception;

  public abstract void encodeInteger(long value) throws ASN1Exception;

  public abstract void encodeInteger(BigInteger value) throws ASN1Exception;

  public abstract void encodeNull() throws ASN1Exception;

  public abstract void encodeNumericString(String value) throws ASN1Exception;

  public abstract void encodeObjectIdentifier(String oid) throws ASN1Exception;

  public abstract void encodeObjectIdentifier(ASN1OID oid) throws ASN1Exception;

  public abstract void encodeOctetString(byte[] bytes, int start, int total) throws ASN1Exception;

  /**
   * Encodes the whole array as an OCTET STRING.
   */
  public void encodeOctetString(byte[] bytes) throws ASN1Exception {
    // Same forwarding as encodeAny(byte[]): an empty array reaches the abstract overload with
    // length 0, and a null one throws NullPointerException here.
    encodeOctetString(bytes, 0, bytes.length);
  }

  public abstract void encodePrintableString(String value) throws ASN1Exception;

  public abstract int encodeSequence() throws ASN1Exception;

  public abstract int encodeSequence(boolean indefinite) throws ASN1Exception;

  public abstract int encodeSequenceOf() throws ASN1Exception;

  public abstract int encodeSequenceOf(boolean indefinite) throws ASN1Exception;

  public abstract int encodeSet() throws ASN1Exception;

  public abstract int encodeSet(boolean indefinite) throws ASN1Exception;

  public abstract int encodeSetOf() throws ASN1Exception;

  public abstract int encodeSetOf(boolean indefinite) throws ASN1Exception;

  public abstract void encodeT61String(String value) throws ASN1Exception;

  public abstract void encodeUTCTime(Date time) throws ASN1Exception;

  public abstract void encodeUTF8String(String value) throws ASN1Exception;

  public abstract void encodeVisibleString(String value) throws ASN1Exception;

  public abstract boolean encodeDefault() throws ASN1Exception;

  public abstract void endOf(int mark) throws ASN1Exception;

  public abstract void finish() throws ASN1Exception;

  public abstract void nextHasAlphabetConstraint(String chars) throws ASN1Exception;

  public abstract void nextHasSizeConstraints(long minimum, long maximum) throws ASN1Exception;

  public abstract void nextIsImplicit(int tagvalue) throws ASN1Exception;

  /**
   * Encodes an {@link ASN1Type} with this encoder.
   */
  public void encode(ASN1Type type) throws ASN1Exception {
    // Hands control to the type, which calls back the primitive writes it needs; a null type
    // throws NullPointerException.
    type.encode(this);
  }
}
