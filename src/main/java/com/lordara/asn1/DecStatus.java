/*
 * Tracks one element open during decoding: its tag, where its content starts and its content
 * length, with -1 meaning indefinite.
 */
package com.lordara.asn1;

class DecStatus {
  public int tag;
  public boolean isIndef;
  public int startPos;
  public int valLen;

  public DecStatus(int tag, int vallen, int startpos) {
    this.tag = tag;
    this.valLen = vallen;
    this.startPos = startpos;
  }

  public int getTag() {
    return tag;
  }

  /**
   * With startPos 10 and valLen 5, position 15 is the end and 16 throws, so overreading is an
   * error rather than a false result.
   */
  public boolean isEnd(int position) throws ASN1Exception {
    if (position - startPos > valLen) {
      throw new ASN1Exception("Fatal decoding error. read too much");
    }
    if (position - startPos == valLen) {
      return true;
    }
    return false;
  }

  public boolean isIndefinite() {
    return valLen == -1 ? true : false;
  }
}
