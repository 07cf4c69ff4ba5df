/*
 * Writes BER tag-length-value encodings of ASN.1 primitive types into whatever sink a subclass
 * provides through putOctet and putOctets. Each encode method first builds its value bytes. It
 * then calls encodeTagAndLength, which runs encodeTag and then encodeLength, and finally copies
 * the value. Two pieces of one-shot state steer the next tag written. nextIsImplicit sets
 * implicitTag and specialTag to replace the next tag number, and encodeChoice sets expectedTaglist
 * so that the next tag must match one of its entries. Both are cleared by the first encodeTag call
 * that reads them, so they must be set just before the element they concern.
 */
package com.lordara.asn1;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * BaseBEREncoder includes common methods of BER encoding.
 */

public abstract class BaseBEREncoder
    extends ASN1Encoder {
  // Value variable for special tag
  public int implicitTag = 0;

  // Flag variable for special tag
  public boolean specialTag = false;

  /**
   * Full tag values, constructed bit 0x20 included, that the next encodeTag must produce; null
   * means no check. encodeChoice sets it, and encodeTag clears it after a single comparison,
   * whether the tag matched or not.
   */
  public int[] expectedTaglist;
  /**
   * Patterns used by encodeGeneralizedTimeMillis, ordered from three S letters down to none. The
   * method picks one by how many trailing zero digits the millisecond count has.
   */
  private static final String[] timeFormat = {
      "yyyyMMddHHmmss.SSS'Z'", "yyyyMMddHHmmss.SS'Z'",
      "yyyyMMddHHmmss.S'Z'", "yyyyMMddHHmmss'Z'"};

  public BaseBEREncoder() {
  }

  /**
   * Converts a character array into byte array
   *
   * @param chars unicode string value to be encoded
   * @return byte array converted from chars
   */
  public static byte[] charArrayToByteArray(char[] chars) {
    // Two output bytes per UTF-16 char, high byte first, so "A" (0x0041) becomes 0x00 0x41. A
    // surrogate pair is written as its two chars, four bytes in all.
    byte[] ret = new byte[chars.length * 2];

    for (int scan = 0, i = 0; scan < chars.length; scan++, i += 2) {
      char ch = chars[scan];
      ret[i] = (byte)((ch & 0xff00) >>> 8);
      ret[i + 1] = (byte)(ch & 0x00ff);
    }
    return ret;
  }

  /**
   * Encodes the ASN1 data and puts it to the encoder's internal buffer.
   * Before the encoding process, it compares the next implicit tag.
   *
   * @param data            ASN1Any type data to be encoded
   * @param dataStartOffset the offset of the input buffer where
   *                        the first input byte resides
   * @param dataLength      length of the bytes to be encoded
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeAny(byte[] data, int dataStartOffset, int dataLength)
      throws ASN1Exception {

    // The range checks run before anything is written, so a rejected range leaves the output
    // untouched.
    if (dataStartOffset < 0 || dataLength > data.length
        || (dataLength - dataStartOffset) < 0 || dataLength < 0) {
      throwASN1Exception(new IndexOutOfBoundsException());
    }

    // An empty input writes nothing, not even a tag.
    if (dataLength == 0) {
      return;
    }

    // Load First Tag
    int newtag = data[dataStartOffset];
    // The first byte is taken as a single-byte tag, and bit 0x20 marks it constructed; for
    // example, 0x30 gives newPc true. Routing it through encodeTag lets a pending implicit tag or
    // expected tag list apply to pre-encoded data too.
    boolean newPc = ((newtag & 0x20) != 0);
    // The mask undoes sign extension of the byte, so 0xA0 becomes 160 rather than -96.
    newtag = (newtag & 0xff);
    encodeTag(newPc, newtag);

    // Everything after the tag, including the original length octets, is copied verbatim; the
    // length is not re-encoded.
    putOctets(data, dataStartOffset + 1, dataLength - 1);
  }

  /**
   * Encodes a BMPString type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER             ::= TLV
   * <p/>
   * Tag             ::= 0x1e
   * <p/>
   * Length          ::= NumByteValue.length
   * <p/>
   * Value           ::= character sets
   *
   * @param value encoded unicode string data
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeBMPString(String value)
      throws ASN1Exception {
    // The value length is twice the char count; for example, "Hi" gives 4 value bytes under tag 30
    // (0x1E).
    byte[] octets = charArrayToByteArray(value.toCharArray());
    encodeTagAndLength(false, 30, octets.length);
    putOctets(octets, 0, octets.length);
  }

  /**
   * Encodes a BitString type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER           ::= TLV
   * <p/>
   * Tag           ::= 0x03
   * <p/>
   * Length        ::= length(bytes) + 1
   * <p/>
   * Value         ::= <pre>unusedBitNumber(1) + bytes</pre>
   *
   * @param value encoded bit string data, which is in the {@link ASN1BitString}
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeBitString(ASN1BitString value) throws ASN1Exception {
    int unusedBitNumber = value.getUnusedBits();
    byte[] result = value.getAsByteArray();

    // The extra length byte is the unused-bits count, written ahead of the data, so a 3-byte bit
    // array gives length 4.
    encodeTagAndLength(false, 3, result.length + 1);

    putOctet(unusedBitNumber);
    putOctets(result, 0, result.length);
  }

  /**
   * Encodes a Boolean type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER           ::= TLV
   * <p/>
   * Tag           ::= 0x01
   * <p/>
   * Length        ::= 0x01
   * <p/>
   * Value         ::= 0xff if TRUE, 0x00 if FALSE
   *
   * @param value encoded boolean data
   * @throws ASN1Exception if the encoding process is failed
   */

  public void encodeBoolean(boolean value) throws ASN1Exception {
    // There is always exactly one value octet: 0xFF for true, 0x00 for false.
    encodeTagAndLength(false, 1, 1);
    if (value) {
      putOctet(0xff);
    }
    else {
      putOctet(0x00);
    }
  }

  /**
   * Notify the future input Tag list for Encoding
   *
   * @param seq index of the future input
   * @param taglist tags allowed for the next encoded element
   * @throws ASN1Exception
   */
  public void encodeChoice(int seq, int[] taglist)
      throws ASN1Exception {
    // seq is not used. The list applies only to the very next encodeTag call, which also clears
    // it.
    expectedTaglist = taglist;
  }

  /**
   * Encodes a Enumeration type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER            ::= TLV
   * <p/>
   * Tag            ::= 0x0A
   * <p/>
   * Length         ::= len(numValue)
   * <p/>
   * Value          ::= integer expressed in the bits
   *
   * @param value encoded enumeration data
   * @throws ASN1Exception throws if encoding Enumeration was failed
   */
  public void encodeEnumeration(int value)
      throws ASN1Exception {
    int startpos = 0;
    // toByteArray gives the minimal big-endian two's complement form, so 5 becomes 0x05 and 200
    // becomes 0x00 0xC8; the leading zero keeps 200 positive.
    byte[] result = BigInteger.valueOf((long)value).toByteArray();

    // startpos marks the first byte to emit. The loop advances it past a leading zero byte whose
    // successor has its top bit clear, and the length written below counts only the bytes from
    // startpos on.
    if (result.length > 1) {
      while (((result[startpos] == 0 && (result[startpos + 1] & 0x80) == 0)
          || (result[startpos] == 0xff && (result[startpos + 1] & 0x80)
          != 0)) == true) {
        startpos++;
      }
    }

    encodeTagAndLength(false, 10, result.length - startpos);
    putOctets(result, startpos, result.length - startpos);
  }

  /**
   * Encodes a GeneralizedTime type data and writes the resulting byte
   * sequence to encoder's internal buffer.
   * <p/>
   * DER              ::= TLV
   * <p/>
   * Tag              ::= 0x18
   * <p/>
   * Length           ::= length(bytes)
   * <p/>
   * TimeValue        ::= 'GENERALIZED_TIME_FORMAT' 'Z'
   *
   * @param time time data to be encoded
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeGeneralizedTime(Date time)
      throws ASN1Exception {
    // Formats the time in GMT as year, month, day, hour, minute and second digits followed by Z;
    // any milliseconds in the Date are dropped.
    TimeZone tzone = TimeZone.getTimeZone("GMT");

    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'Z'");

    f.setTimeZone(tzone);
    String str = f.format(time);
    try {
      // ISO-8859-1 is a charset every Java platform must provide, and the formatted text is ASCII
      // digits and Z, so each character becomes one byte.
      byte[] octets = str.getBytes("ISO8859_1");
      encodeTagAndLength(false, 24, octets.length);
      putOctets(octets, 0, octets.length);
    }
    catch (UnsupportedEncodingException ex) {
    }
  }

  /**
   * Encodes a GeneralizedTimeWithMillis type data and writes the resulting
   * byte sequence to the encoder's internal buffer.
   * <p/>
   * DER              ::= TLV
   * <p/>
   * Tag              ::= 0x18
   * <p/>
   * Length           ::= length(bytes)
   * <p/>
   * TimeValue        ::= 'GENERALIZED_TIME_FORMAT with ms' 'Z'
   *
   * @param time time data to be encoded
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeGeneralizedTimeMillis(Date time)
      throws ASN1Exception {
    TimeZone tzone = TimeZone.getTimeZone("GMT");
    long l = time.getTime();
    String format;

    // Picks the shortest S pattern that still prints the millisecond field in full. A whole second
    // uses no fraction, 1500 ms (l % 100 == 0) uses timeFormat[2], and 1120 ms uses timeFormat[1].
    // 1020 ms fails the l % 1000 >= 100 test and falls to timeFormat[0], so it prints .020 rather
    // than .20.
    if (l % 1000 == 0) {
      format = timeFormat[3];
    }
    else if (l % 100 == 0) {
      format = timeFormat[2];
    }
    else if (l % 10 == 0 && l % 1000 >= 100) {
      format = timeFormat[1];
    }
    else {
      format = timeFormat[0];
    }

    SimpleDateFormat f = new SimpleDateFormat(format);
    f.setTimeZone(tzone);

    String str = f.format(time);
    try {
      byte[] octets = str.getBytes("ISO8859_1");
      encodeTagAndLength(false, 24, octets.length);
      putOctets(octets, 0, octets.length);
    }
    catch (UnsupportedEncodingException ex) {
    }
  }

  /**
   * Encodes String type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   *
   * @param tag   ASN1 Tag value
   * @param value encoded string
   * @throws ASN1Exception if the encoding process is failed
   */

  public void encodeGenericString(int tag, String value)
      throws ASN1Exception {
    // A null string yields the tag with a zero length and no value bytes.
    if (value == null) {
      encodeTagAndLength(false, tag, 0);
    }
    else {
      try {
        // One byte per char; chars outside ISO-8859-1 are replaced by the charset's replacement
        // byte. The length is taken from the bytes actually produced, so it always matches what is
        // written.
        byte[] buffer = value.getBytes("ISO8859_1");
        encodeTagAndLength(false, tag, buffer.length);
        putOctets(buffer, 0, buffer.length);
      }
      catch (UnsupportedEncodingException ex) {
      }
    }
  }

  /**
   * Encodes a IA5String type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER          ::= TLV
   * <p/>
   * Tag          ::= 0x16
   * <p/>
   * Length       ::= length
   * <p/>
   * Value        ::= character sets
   *
   * @param value encoded string data
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeIA5String(String value)
      throws ASN1Exception {
    // Tag 22 (0x16). It follows the encodeGenericString rules, including the zero-length value for
    // null.
    encodeGenericString(22, value);
  }

  /**
   * Encodes a Integer type data which is straight integer and writes the
   * resulting byte sequence to encoder's internal buffer.
   * This call is defined in the {@link ASN1Encoder}, but it is not relied
   * on ASN.1 encoding rular.
   *
   * @param value int type data, which can be expressed with 32 bit
   * @throws ASN1Exception throws if the encoding process is failed
   */
  public void encodeInteger(int value)
      throws ASN1Exception {
    // The int is widened to BigInteger so that int, long and BigInteger values all share one
    // content routine.
    encodeInteger(BigInteger.valueOf((long)value));
  }

  /**
   * Encodes a length of the tag and write resulting byte sequence to
   * encoder's internal buffer.
   *
   * @param len    length of the innner buffer
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeLength(int len)
      throws ASN1Exception {
    // Zero is written as the single short-form octet 0x00.
    if (len == 0) {
      putOctet(0);
      return;
    }
    // -1 is the marker for an indefinite length and yields the single octet 0x80.
    if (len == -1) {
      putOctet(0x80);
      return;
    }
    // Lengths from 1 to 127 fit the short form in one octet.
    if (len < 128) {
      putOctet(len);
    }
    else {
      int st, numbyte;

      // c holds len big-endian; st and numbyte select its significant low bytes, and the first
      // octet is 0x80 plus their count. For example, 300 (0x012C) gives st 2 and numbyte 2, so the
      // output is 0x82 0x01 0x2C. 200 gives 0x81 0xC8.
      byte[] c = new byte[4];
      c[0] = (byte)(len >>> 24);
      c[1] = (byte)((len >>> 16) & 0xff);
      c[2] = (byte)((len >>> 8) & 0xff);
      c[3] = (byte)(len & 0xff);

      if (len > 0xff) {
        if (len > 0xffff) {
          if (len <= 0xffffff) {
            st = 1;
            numbyte = 3;
          }
          else {
            st = 0;
            numbyte = 4;
          }
        }
        else {
          st = 2;
          numbyte = 2;
        }
      }
      else {
        st = 3;
        numbyte = 1;
      }
      putOctet(0x80 | numbyte);
      putOctets(c, st, numbyte);
    }
  }

  /**
   * Encodes a Null type data type and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @throws ASN1Exception if encoding the data is failed
   */
  public void encodeNull() throws ASN1Exception {
    // NULL is tag 5 with length 0 and no content.
    encodeTagAndLength(false, 5, 0);
  }

  /**
   * Encodes a NumericString type data and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param value NumericString type
   * @throws ASN1Exception if encoding the data is failed
   */
  public void encodeNumericString(String value)
      throws ASN1Exception {
    // Tag 18, with the same null and charset rules as encodeGenericString.
    encodeGenericString(18, value);
  }

  /**
   * Encodes a ASN1 Object ID value and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param OIDstring encoded objectID
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodeObjectIdentifier(String OIDstring)
      throws ASN1Exception {
    // The string is parsed into an ASN1OID, and its bytes are written by the ASN1OID overload.
    encodeObjectIdentifier(new ASN1OID(OIDstring));
  }

  /**
   * Encodes a Octet String type data type and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param bytes  encdoded Octet string byte array
   * @param start  starting position from the byte array
   * @param total  number of bytes to be encoded
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodeOctetString(byte[] bytes, int start, int total)
      throws ASN1Exception {
    // There is no range check here: total is written as the length and then the same range is
    // copied, so start and total must lie inside bytes.
    encodeTagAndLength(false, 4, total);
    putOctets(bytes, start, total);
  }

  /**
   * Encodes a PrintableString type data and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param value encoded PrintableString type
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodePrintableString(String value)
      throws ASN1Exception {
    // Tag 19, with the same null and charset rules as encodeGenericString.
    encodeGenericString(19, value);
  }

  /**
   * Encodes a T61String type data and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param value T61String type
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodeT61String(String value)
      throws ASN1Exception {
    // Tag 20, with the same null and charset rules as encodeGenericString.
    encodeGenericString(20, value);
  }

  /**
   * Encodes a tag number and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param isConstruct    true if the data is constructed encoded data
   * @param tagnum         ASN.1 tag number
   * @return int            encoded tag value
   * @throws ASN1Exception If the tag encoding is failed
   */
  public int encodeTag(boolean isConstruct, int tagnum)
      throws ASN1Exception {
    // Always writes the tag byte; the three-argument form can compute a tag without writing it.
    return encodeTag(isConstruct, tagnum, true);
  }

  /**
   * The tag passes through encodeTag's implicit and expected-tag handling before any length octet
   * is written, so a rejected tag leaves no length behind.
   */
  public void encodeTagAndLength(boolean isConstruct, int tagnum,
                                 int valueLength)
      throws ASN1Exception {
    encodeTag(isConstruct, tagnum);
    encodeLength(valueLength);
  }

  /**
   * Encodes a UTCTIME type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER              ::= TLV
   * <p/>
   * Tag              ::= 0x17
   * <p/>
   * Length           ::= length(bytes)
   * <p/>
   * TimeValue        ::= 'UTC_TIME_FORMAT' 'Z'
   *
   * @param time for time data to be encoded
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeUTCTime(Date time)
      throws ASN1Exception {
    TimeZone tzone = TimeZone.getTimeZone("GMT");

    // Uses a two-digit year in GMT, to the second, ending in Z; milliseconds are dropped.
    SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
    f.setTimeZone(tzone);

    String str = f.format(time);
    try {
      byte[] octets = str.getBytes("ISO8859_1");
      encodeTagAndLength(false, 23, octets.length);
      putOctets(octets, 0, octets.length);
    }
    catch (UnsupportedEncodingException ex) {
    }
  }

  /**
   * Encodes a UTF8 type data type and writes the resulting byte sequence
   * to encoder's internal buffer.
   * <p/>
   * DER           ::= TLV
   * <p/>
   * Tag           ::= 0x0C
   * <p/>
   * Length        ::= len(byteValue)
   * <p/>
   * Value         ::= UTF-8 encoded characters
   *
   * @param value encoded UTF8 string
   * @throws ASN1Exception if the encoding process failed
   */
  public void encodeUTF8String(String value)
      throws ASN1Exception {
    byte[] octets = null;
    try {
      // Any failure is rethrown as an ASN1Exception, so octets is non-null whenever the write
      // below runs.
      octets = value.getBytes("UTF8");
    }
    catch (Exception ex) {
      ex.printStackTrace();
      throwASN1Exception(ex, "Unsupported Encoding");
    }

    if (octets != null) {
      encodeTagAndLength(false, 12, octets.length);
      putOctets(octets, 0, octets.length);
    }
  }

  /**
   * Encodes a VisibleString type data and writes the resulting
   * byte sequence to encoder's internal buffer.
   *
   * @param value VisibleString type
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodeVisibleString(String value)
      throws ASN1Exception {
    // Tag 26, with the same null and charset rules as encodeGenericString.
    encodeGenericString(26, value);
  }

  /**
   * Return true if the value is the default
   *
   * @return true if the value is default
   * @throws ASN1Exception
   */
  public boolean encodeDefault()
      throws ASN1Exception {
    // This implementation always reports false.
    return false;
  }

  /**
   * Nothing to do for DER encoding
   *
   * @param chars
   * @throws ASN1Exception
   */
  public void nextHasAlphabetConstraint(String chars) throws ASN1Exception {
  }

  /**
   * Nothing to do for DER encoding
   *
   * @param minimum
   * @param maximum
   * @throws ASN1Exception
   */
  public void nextHasSizeConstraints(long minimum, long maximum)
      throws ASN1Exception {
  }

  /**
   * Notify the next element index for tag call back
   *
   * @param tagvalue tag value for the next element call
   * @throws ASN1Exception
   */
  public void nextIsImplicit(int tagvalue) throws ASN1Exception {
    // Only the tag number is replaced; the constructed flag still comes from whoever calls
    // encodeTag next. The override is consumed by that single call.
    specialTag = true;
    implicitTag = tagvalue;
  }

  /**
   * Every byte produced by this class goes through these two methods, and subclasses decide where
   * the bytes end up.
   */
  public abstract void putOctet(int val) throws ASN1Exception;

  public abstract void putOctets(byte[] value, int start, int total)
      throws ASN1Exception;

  /**
   * These helpers always throw. A caller that must return a value still needs a return statement
   * after the call, because the compiler cannot see that they never return.
   */
  public void throwASN1Exception(Exception ex)
      throws ASN1Exception {
    throw new ASN1Exception(ex);
  }

  public void throwASN1Exception(Exception ex, String msg)
      throws ASN1Exception {
    throw new ASN1Exception(ex, msg);
  }

  public void throwASN1Exception(String msg) throws ASN1Exception {
    throw new ASN1Exception(msg);
  }

  /**
   * Encodes ASN1Any data and writes the resulting byte sequence to encoder's
   * internal buffer.
   *
   * @param any ASN1Any data type
   * @throws ASN1Exception If the encoding is failed
   */
  public void encodeAny(ASN1Any any) throws ASN1Exception {
    // The whole pre-encoded element from getEncoded is re-emitted, with its first byte treated as
    // the tag.
    byte[] data = any.getEncoded();
    encodeAny(data, 0, data.length);
  }

  /**
   * Encodes a long type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * This call is defined in the {@link ASN1Encoder}, but it is not relied
   * on ASN.1 encoding rular.
   *
   * @param value encoded long value which can be expressed as 64 bit
   * @throws ASN1Exception throws if the encoding process is failed
   */
  public void encodeInteger(long value) throws ASN1Exception {
    encodeInteger(BigInteger.valueOf(value));
  }

  /**
   * Encodes a Integer type data type and writes the resulting byte sequence
   * to encoder's internal buffer.
   *
   * @param value integer value expressed in the BigInteger
   * @throws ASN1Exception if the encoding process is failed
   */
  public void encodeInteger(BigInteger value) throws ASN1Exception {
    int startpos = 0;
    // For example, 128 gives 0x00 0x80 (length 2), -1 gives 0xFF, and 0 gives 0x00; toByteArray
    // never returns an empty array.
    byte[] intarray = value.toByteArray();

    // The length test is required because the loop reads intarray[startpos + 1].
    if (intarray.length > 1) {
      while (((intarray[startpos] == 0 && (intarray[startpos + 1] & 0x80) == 0)
          || (intarray[startpos] == 0xff
              && (intarray[startpos + 1] & 0x80)
              != 0)) == true) {
        startpos++;
      }
    }
    encodeTagAndLength(false, 2, intarray.length - startpos);
    putOctets(intarray, startpos, intarray.length - startpos);
  }

  /**
   * Encodes a ASN1OID type data and writes the resulting byte sequence to
   * encoder's internal buffer.
   * <p/>
   * DER           ::= TLV
   * <p/>
   * Tag           ::= 0x06
   * <p/>
   * Length        ::= len(byteValue)
   * <p/>
   * Value         ::= object identifiers
   *
   * @param oid encoded object identifiers
   * @throws ASN1Exception throws if object identifier is invalid
   */
  public void encodeObjectIdentifier(ASN1OID oid) throws ASN1Exception {
    // A null result from encode marks an invalid OID, and the exception is thrown before anything
    // is written.
    byte[] value = oid.encode();

    if (value == null) {
      throwASN1Exception("Invalid OID");
    }

    encodeTagAndLength(false, 6, value.length);
    putOctets(value, 0, value.length);
  }

  /**
   * Puts a tag according to the parameters into the internal buffer directly.
   * Before the encoding process, it compares the next implicit tag.
   *
   * @param isConstruct    tag is primitive or constructed
   * @param tagnum         tag number
   * @param putFlag        puts the tag into the internal buffer if true
   * @return int            encoded Tag sequence
   * @throws ASN1Exception throws if the tag is not matched
   */
  public int encodeTag(boolean isConstruct, int tagnum, boolean putFlag)
      throws ASN1Exception {
    int encTag;

    // Special Tag check
    if (specialTag == true) {
      // The implicit number replaces tagnum, and the flag is cleared so that only this one tag is
      // affected.
      tagnum = implicitTag;
      specialTag = false;
    }

    if (isConstruct) {
      // 0x20 is the constructed bit; for example, SEQUENCE 16 becomes 0x30.
      encTag = tagnum | 0x20;
    }
    else {
      encTag = tagnum;
    }

    // The comparison uses the full tag including the constructed bit, so a constructed SEQUENCE
    // must be listed as 0x30, not 16. The list is dropped before a possible throw, so it never
    // carries over to the next element.
    if (expectedTaglist != null) {
      boolean correct = false;
      for (int i = 0; i < expectedTaglist.length; i++) {
        if (encTag == expectedTaglist[i]) {
          correct = true;
          break;
        }
      }
      expectedTaglist = null;
      if (correct == false) {
        throwASN1Exception("Unexpected Tag : "
                           + ASN1Tag.tagToString(encTag));
      }
    }

    // With putFlag false, the tag is only computed and returned. DEREncoder relies on this to hand
    // the tag to its buffer tree instead of writing it.
    if (putFlag) {
      putOctet(encTag);
    }
    return encTag;
  }
}
