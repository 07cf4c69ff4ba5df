/*
 * Decodes DER by reusing BERDecoder with indefinite lengths forbidden and a stricter BOOLEAN
 * check.
 */
package com.lordara.asn1;

import java.io.InputStream;

/**
 This class implements the DER(Distinguished Encoding Rule) by extending the
 {@link BERDecoder} class.
 */
public class DERDecoder extends BERDecoder {

  /**
   Constructs DER Decoder with the contents of the given byte array.
   This causes store base buffer type which is the fastest decoding way.
   This is the same as calling the DERDecoder(get1, 0, get1.length).

   @param get1 byte array to decode.
   */
  public DERDecoder(byte[] get1) {
    this(get1, 0, get1.length);
  }

  /**
   Constructs DER Decoder with the contents of the given byte array, set by
   offset of starting point and length of input digits to be decoded.
   @param get1 byte array to decode
   @param offset starting point of the byte array
   @param length length of digits from the offset
   */
  public DERDecoder(byte[] get1, int offset, int length) {
    super(get1, offset, length);

    // Set after super, so it overrides whatever the base constructor chose; allowIndefiniteLength
    // below cannot undo it.
    forbidIndef = true;
  }

  /**
   Constructs DER Decoder with the input stream input.
   This is less efficient way than b = new DERDecoder(get1 , 0 , get1.length).

   @param is Input stream to decode
   */
  public DERDecoder(InputStream is) {
    super(is);

    // The stream constructor needs the same setting, or stream input would accept indefinite
    // lengths.
    forbidIndef = true;
  }

  /**
   Decodes the current input as Boolean Type data.
   @throws ASN1Exception If the decoding process is failed
   @return decoded boolean value into true or false
   @see #decodeBoolean()
   */
  public boolean decodeBoolean() throws ASN1Exception {
    decodeTagAndLength();
    checkTag(1);
    // A BOOLEAN value longer than one octet is rejected before any content is read.
    if (valueLength > 1) {
      throw new ASN1Exception("Illegal boolean encoding in DER");
    }
    int get1 = getOctet();
    // Only 0x00 and 0xFF are accepted; 0x01, which BER reads as true, throws here.
    if (get1 == 0 || get1 == 255) {
      if (get1 == 0) {
        return false;
      }
      else {
        return true;
      }
    }
    else {
      throw new ASN1Exception("Illegal boolean encoding in DER");
    }
  }

  /**
   NOP.

   @param f ignored
   */
  public void allowIndefiniteLength(boolean f) {
    // The flag is ignored, so callers cannot re-enable indefinite lengths.
    return;
  }
}
