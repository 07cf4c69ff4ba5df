/*
 * Encodes DER by sending every byte into an EncBufTree instead of a stream, so lengths of
 * constructed values can be settled once their contents are known. Opening a SEQUENCE, SET or
 * explicit tag computes its tag without writing it and registers a tree node, which returns a
 * cursor. The caller writes the contents, passes that cursor to endOf, calls finish, and then
 * reads the result with toByteArray or writeTo.
 */
package com.lordara.asn1;

import java.io.IOException;
import java.io.OutputStream;

/**
 This class implements the DER(Distinguished Encoding Rule) by extending the
 {@link BaseBEREncoder} class.
 <p/>
 This class has an encoding buffer tree to handle the indefinite length of
 encoded result.
 */
public class DEREncoder
    extends BaseBEREncoder {
  /**
   * Receives all output bytes and all constructed nodes; reset reinitialises it for a new
   * encoding.
   */
  public EncBufTree encTree;
  private final static String RULE_NAME = "DER";

  /**
   * Construct a new instance of <code>DEREncoder</code>.
   */
  public DEREncoder() {
    encTree = new EncBufTree();
  }

  /**
   * Encodes a type which is truly constructed of primitive types.
   * If application programmer calls this function, then it leads to wrong
   * en/decoding.
   *
   * @param implicitVal The original tag value of the type. If tag value of
   *                    the input is different, an exception is occurred.
   * @throws ASN1Exception throws if you use this function
   */
  public int encodeConstructedString(int implicitVal) throws ASN1Exception {
    // Always throws; the return statement exists only to satisfy the compiler.
    throwASN1Exception("You can't use constructed string in DER encoding");
    return 0;
  }

  /**
   * Set Cursor for Explicit tagged
   *
   * @param tagnum tag value
   * @return Cursor information for this Tag
   * @throws ASN1Exception
   */
  public int encodeExplicit(int tagnum) throws ASN1Exception {
    // An explicit tag is a constructed wrapper around the inner element, so it uses the same node
    // logic as SEQUENCE.
    return encodeGenericConstructed(tagnum);
  }

  /**
   * Encodes a Generic Constructed Type.
   *
   * @param tagval tag for the Constructed Tag
   * @return cursor for the Constructed Data procssing
   * @throws ASN1Exception if tag value does not match
   */
  public int encodeGenericConstructed(int tagval)
      throws ASN1Exception {
    // putFlag false returns the tag without writing it; the constructed bit and any implicit or
    // expected-tag handling have already been applied. The tree node keeps it instead.
    int startPos = encodeTag(true, tagval, false);
    // Make Tree Node Here.
    return encTree.addConstructedNode(startPos, false);
  }

  /**
   * Set Cursor for Sequence Type
   *
   * @return Cursor information for this Type
   * @throws ASN1Exception
   */
  public int encodeSequence() throws ASN1Exception {
    // 16 and 17 are the universal SEQUENCE and SET numbers, and the OF variants reuse the same
    // tags.
    return encodeGenericConstructed(16);
  }

  /**
   * Set Cursor for SequenceOf Type
   *
   * @return Cursor information for this Type
   * @throws ASN1Exception
   */
  public int encodeSequenceOf() throws ASN1Exception {
    return encodeGenericConstructed(16);
  }

  /**
   * Set Cursor for Set Type
   *
   * @return Cursor information for this Type
   * @throws ASN1Exception
   */
  public int encodeSet() throws ASN1Exception {
    return encodeGenericConstructed(17);
  }

  /**
   * Set Cursor for Set Type
   *
   * @return Cursor information for this Type
   * @throws ASN1Exception
   */
  public int encodeSetOf() throws ASN1Exception {
    return encodeGenericConstructed(17);
  }

  /**
   * User calls for the type called encodeSequence*, encodeSet*,
   * EncodeConstructedString, & encodeExplicit
   *
   * @param position end of the position
   * @throws ASN1Exception
   */
  public void endOf(int position) throws ASN1Exception {
    // position must be the cursor returned by the matching open call.
    encTree.endOf(position);
  }

  /**
   * Finishes the BER encoding process and prepares return the encoded data.
   * If there is no "endOf" call after the encoding process, it causes
   * exception.
   *
   * @throws ASN1Exception
   */
  public void finish() throws ASN1Exception {
    encTree.finish();
  }

  /**
   * Puts the one byte octet for the DER encoding to the output stream
   * This call is used for encoding the {@link EncBufTree} class.
   *
   * @param c the value of the 1 byte data
   * @throws ASN1Exception
   */
  public void putOctet(int c) throws ASN1Exception {
    encTree.putOctet(c);
  }

  /**
   * Puts the raw octet for the DER encoding to the output stream.
   * This call is used for encoding the {@link EncBufTree} class.
   *
   * @param value  buffer to be encoded
   * @param start  starting position from the buffer
   * @param length length of the bytes to be encoded
   * @throws ASN1Exception
   */
  public void putOctets(byte[] value, int start, int length)
      throws ASN1Exception {
    encTree.putOctets(value, start, length);
  }

  /**
   * Re-initializes the EncBufTree
   */
  public void reset() {
    encTree.reset();
  }

  /**
   * Returns a copy of the encoded data.
   *
   * @return byte[] encoded output data
   * @throws ASN1Exception
   */
  public byte[] toByteArray() throws ASN1Exception {
    // The tree's array may be longer than the encoded data, so only the first available() bytes
    // are copied into a new array.
    byte[] unalloc = encTree.toByteArray();
    int alloclen = encTree.available();
    byte[] alloc = new byte[alloclen];

    System.arraycopy(unalloc, 0, alloc, 0, alloclen);
    return alloc;
  }

  /**
   * Writes the encoded data to the given stream and returns its length
   *
   * @param strm The stream the encoded data is written to
   * @throws ASN1Exception
   * @throws IOException
   */
  public int writeTo(OutputStream strm)
      throws ASN1Exception, IOException {
    byte[] unalloc = encTree.toByteArray();
    int alloclen = encTree.available();
    // Writes the same range that toByteArray copies and returns its length.
    strm.write(unalloc, 0, alloclen);
    return alloclen;
  }

  /**
   * The isCons flag is ignored: these overloads always open a constructed node.
   */
  public int encodeExplicit(int tag, boolean isCons) throws ASN1Exception {
    return encodeGenericConstructed(tag);
  }

  public int encodeSequence(boolean isCons) throws ASN1Exception {
    return encodeGenericConstructed(16);
  }

  public int encodeSequenceOf(boolean isCons) throws ASN1Exception {
    return encodeGenericConstructed(16);
  }

  public int encodeSet(boolean isCons) throws ASN1Exception {
    return encodeGenericConstructed(17);
  }

  public int encodeSetOf(boolean isCons) throws ASN1Exception {
    return encodeGenericConstructed(17);
  }

  public String toString() {
     return RULE_NAME;
  }
}
