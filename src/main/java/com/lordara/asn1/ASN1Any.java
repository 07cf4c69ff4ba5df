/*
 * Holds one encoded element as raw bytes and converts it on demand. decode stores whatever element
 * the decoder reads next, and encode writes those bytes back unchanged, or a NULL when none are
 * held. The string helpers switch on the universal tag to pick the matching decoder or encoder
 * call. equals and hashCode compare byte contents, so instances with the same encoding are equal.
 */
package com.lordara.asn1;

/**
 * An ASN.1 ANY value kept as its complete encoding (tag, length and contents).
 */
public class ASN1Any implements ASN1Type, Cloneable {
  private static final long serialVersionUID = 1L;

  private byte[] encoded;

  public ASN1Any() {
  }

  public ASN1Any(byte[] encoded) {
    this.encoded = encoded;
  }

  public void decode(ASN1Decoder decoder) throws ASN1Exception {
    encoded = decoder.decodeAnyAsByteArray();
  }

  public void encode(ASN1Encoder encoder) throws ASN1Exception {
    if (encoded == null) {
      // With no bytes held, a NULL element is written in their place rather than nothing.
      encoder.encodeNull();
    }
    else {
      encoder.encodeAny(encoded);
    }
  }

  /** Returns the complete encoding. */
  public byte[] getEncoded() {
    // The held array itself is returned, not a copy, so writing into it changes this value;
    // getValue returns the same array.
    return encoded;
  }

  /** Returns the complete encoding. */
  public byte[] getValue() {
    return encoded;
  }

  public void setValue(byte[] encoded) {
    this.encoded = encoded;
  }

  /**
   * Returns the value as text when it is an ASN.1 string type, else null.
   */
  public String getValueAsString() throws ASN1Exception {
    if (encoded == null || encoded.length == 0) return null;
    // The first octet carries the tag; masking with 0xff reads it as 0 to 255, so 0x8c is 140
    // rather than -116.
    if (!ASN1StringFactory.isString(encoded[0] & 0xff)) return null;
    // The tag array only gives decodeAsString a place to write; its value is dropped.
    return decodeAsString(new DERDecoder(encoded), new int[1]);
  }

  /**
   * Sets the value to the string, encoded as the narrowest string type that can carry it.
   */
  public void setString(String s) throws ASN1Exception {
    setString(s, ASN1StringFactory.identifyStringTag(s));
  }

  /**
   * Sets the value to the string, encoded with the given universal string tag.
   */
  public void setString(String s, int tag) throws ASN1Exception {
    DEREncoder enc = new DEREncoder();
    encodeAsString(enc, s, tag);
    encoded = enc.toByteArray();
  }

  /**
   * Decodes the next string value of any ASN.1 string type.
   *
   * @param decoder the decoder
   * @param tag     tag[0] receives the universal tag the string had
   */
  public static String decodeAsString(ASN1Decoder decoder, int[] tag) throws ASN1Exception {
    int t = ASN1Tag.getTagNumber(decoder.peekNextTag());
    if (tag != null && tag.length > 0) tag[0] = t;
    switch (t) {
      case 0x0c: return decoder.decodeUTF8String();
      case 0x12: return decoder.decodeNumericString();
      case 0x13: return decoder.decodePrintableString();
      case 0x14: return decoder.decodeT61String();
      case 0x16: return decoder.decodeIA5String();
      case 0x1a: return decoder.decodeVisibleString();
      case 0x1e: return decoder.decodeBMPString();
      default:
        throw new ASN1Exception("Not a string type : " + ASN1Tag.tagToString(t));
    }
  }

  /**
   * Encodes the string with the given universal string tag.
   */
  public static void encodeAsString(ASN1Encoder encoder, String value, int tag) throws ASN1Exception {
    switch (tag) {
      case 0x0c: encoder.encodeUTF8String(value); break;
      case 0x12: encoder.encodeNumericString(value); break;
      case 0x13: encoder.encodePrintableString(value); break;
      case 0x14: encoder.encodeT61String(value); break;
      case 0x16: encoder.encodeIA5String(value); break;
      case 0x1a: encoder.encodeVisibleString(value); break;
      case 0x1e: encoder.encodeBMPString(value); break;
      // Other tags go to the generic encoder with the tag as given, so encoding refuses no tag,
      // unlike decoding.
      default: encoder.encodeGenericString(tag, value); break;
    }
  }

  public Object clone() {
    // The copy gets its own byte array, so changing one instance's bytes leaves the other alone.
    return new ASN1Any(encoded == null ? null : encoded.clone());
  }

  public boolean equals(Object o) {
    if (!(o instanceof ASN1Any)) return false;
    return java.util.Arrays.equals(encoded, ((ASN1Any) o).encoded);
  }

  public int hashCode() {
    return java.util.Arrays.hashCode(encoded);
  }
}
