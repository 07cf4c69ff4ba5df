/*
 * Declares the abstract read side of the ASN.1 coding API, which each encoding rule implements by
 * subclassing. An ASN1Type's decode method calls these methods in the order its fields appear. The
 * type alone decides the walk, and the subclass decides how the octets are read. Constructed
 * values follow an open, read, close order: the int that decodeSequence, decodeSet or
 * decodeExplicit returns is passed to endOf once the members are read. Every failure surfaces as
 * the checked ASN1Exception, and the three throwASN1Exception variants let callers raise it
 * through the decoder.
 */
package com.lordara.asn1;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.Date;

/**
 * ASN1Decoder is the decoding side of the ASN.1 coding API: an {@link ASN1Type} reads itself
 * through these calls, whatever the encoding rule ({@link BERDecoder}, {@link DERDecoder}).
 * Constructed types return a mark from decodeSequence/decodeSet/decodeExplicit that is given
 * back to {@link #endOf(int)}.
 */
public abstract class ASN1Decoder {

  public ASN1Decoder() {
  }

  public abstract boolean IndefiniteLengthAllowed();
  public abstract int getTLVLength() throws ASN1Exception;
  public abstract void allowIndefiniteLength(boolean ingetBy);
  public abstract ASN1Any decodeAny() throws ASN1Exception;
  public abstract byte[] decodeAnyAsByteArray() throws ASN1Exception;
  public abstract String decodeBMPString() throws ASN1Exception;
  public abstract ASN1BitString decodeBitString() throws ASN1Exception;
  public abstract boolean decodeBoolean() throws ASN1Exception;
  public abstract int decodeChoice(int[] choices) throws ASN1Exception;
  public abstract int decodeEnumeration() throws ASN1Exception;
  public abstract int decodeExplicit(int tagValue) throws ASN1Exception;
  public abstract Date decodeGeneralizedTime() throws ASN1Exception;
  public abstract String decodeIA5String() throws ASN1Exception;
  public abstract BigInteger decodeInteger() throws ASN1Exception;
  public abstract int decodeIntegerAsInt() throws ASN1Exception;
  public abstract long decodeIntegerAsLong() throws ASN1Exception;
  public abstract void decodeNull() throws ASN1Exception;
  public abstract String decodeNumericString() throws ASN1Exception;
  public abstract ASN1OID decodeObjectIdentifier() throws ASN1Exception;
  public abstract byte[] decodeOctetString() throws ASN1Exception;
  public abstract String decodePrintableString() throws ASN1Exception;
  /**
   * Returns a mark rather than a value, so the caller has to keep it until the last member has
   * been read and then hand it to endOf.
   */
  public abstract int decodeSequence() throws ASN1Exception;
  public abstract int decodeSequenceOf() throws ASN1Exception;
  public abstract int decodeSet() throws ASN1Exception;
  public abstract int decodeSetOf() throws ASN1Exception;
  public abstract String decodeT61String() throws ASN1Exception;
  public abstract Date decodeUTCTime() throws ASN1Exception;
  public abstract String decodeUTF8String() throws ASN1Exception;
  public abstract String decodeUTF8StringBadEncoding(String charset) throws ASN1Exception;
  public abstract String decodeVisibleString() throws ASN1Exception;
  public abstract boolean endOf(int depth) throws ASN1Exception;
  public abstract int getOctet() throws ASN1Exception;
  public abstract byte[] getOctets(int size) throws ASN1Exception;
  public abstract boolean nextIsDefault(int DEFVALTag) throws ASN1Exception;
  public abstract void nextHasAlphabetConstraint(String alphabet) throws ASN1Exception;
  public abstract void nextIsImplicit(int choice) throws ASN1Exception;
  /**
   * Extension.decode decodes its optional BOOLEAN only when this returns false for tag 0x01.
   */
  public abstract boolean nextIsOptional(int OPTTag) throws ASN1Exception;
  public abstract void nextHasSizeConstraints(long minSize, long maxSize) throws ASN1Exception;
  public abstract boolean nextTagConstructed() throws ASN1Exception;
  public abstract int peekNextTag() throws ASN1Exception;
  public abstract int peekNextValueLength() throws ASN1Exception;
  public abstract void skipNextTag() throws ASN1Exception;
  public abstract void throwASN1Exception(Exception ee) throws ASN1Exception;
  public abstract void throwASN1Exception(String msg) throws ASN1Exception;
  public abstract void throwASN1Exception(Exception ee, String msg) throws ASN1Exception;

  /**
   * Decodes an {@link ASN1Type} in place from this decoder.
   */
  public void decode(ASN1Type type) throws ASN1Exception {
    // The call is handed straight to the type, so the type sets which primitives are read and in
    // what order; this decoder only supplies them. A null type fails here with
    // NullPointerException.
    type.decode(this);
  }
}
