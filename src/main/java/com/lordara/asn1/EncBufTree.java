/*
 * Builds BER/DER output in one pass, even though a constructed value's length is known only after
 * its contents. Each open constructed value is a Node on a stack with its own buffer. Writes
 * always go to the top node, and closing a node writes its tag, length and contents into whatever
 * is now on top, so nested values collapse outward. With no node open, octets go to the output
 * stream if one is set, otherwise to the root buffer that toByteArray returns.
 */
package com.lordara.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The encoding buffer of {@link BEREncoder} and {@link DEREncoder}. A constructed value is opened
 * with {@link #addConstructedNode(int, boolean)} (its tag octet), its contents are collected in
 * the node's own buffer, and {@link #endOf(int)} closes it: the tag, the length (definite, or 0x80
 * with end-of-contents octets when indefinite) and the contents are then written to the parent.
 * Octets outside any open node go to the output stream when there is one, else to the root
 * buffer.
 */
class EncBufTree {

  private static final class Node {
    final int tag;
    final boolean indefinite;
    final ByteArrayOutputStream buf = new ByteArrayOutputStream();

    Node(int tag, boolean indefinite) {
      this.tag = tag;
      this.indefinite = indefinite;
    }
  }

  private final ArrayList<Node> stack = new ArrayList<Node>();
  private ByteArrayOutputStream root = new ByteArrayOutputStream();
  private OutputStream output;

  EncBufTree() {
  }

  EncBufTree(OutputStream output) {
    this.output = output;
  }

  public OutputStream setOutputStream(OutputStream os) {
    OutputStream old = output;
    output = os;
    return old;
  }

  public OutputStream getOutputStream() {
    return output;
  }

  /**
   * Opens a constructed node.
   *
   * @return the mark to give to {@link #endOf(int)}
   */
  public int addConstructedNode(int tag, boolean indefinite) {
    stack.add(new Node(tag, indefinite));
    // The mark is the stack depth after the push, counted from 1, so the outermost open node has
    // mark 1.
    return stack.size();
  }

  private void write(byte[] b, int off, int len) throws ASN1Exception {
    if (stack.isEmpty()) {
      if (output != null) {
        try {
          output.write(b, off, len);
        }
        catch (IOException e) {
          throw new ASN1Exception(e);
        }
      }
      else {
        root.write(b, off, len);
      }
    }
    else {
      stack.get(stack.size() - 1).buf.write(b, off, len);
    }
  }

  public void putOctet(int c) throws ASN1Exception {
    write(new byte[] {(byte) c}, 0, 1);
  }

  public void putOctets(byte[] value, int start, int length) throws ASN1Exception {
    if (length > 0) {
      write(value, start, length);
    }
  }

  private static byte[] lengthOctets(int len) {
    if (len < 128) {
      return new byte[] {(byte) len};
    }
    // Long form: n is the number of octets needed for len, up to four. Example: 300 gives n = 2
    // and the octets 0x82 0x01 0x2C.
    int n = len > 0xffffff ? 4 : len > 0xffff ? 3 : len > 0xff ? 2 : 1;
    byte[] r = new byte[n + 1];
    r[0] = (byte) (0x80 | n);
    for (int i = 0; i < n; i++) {
      r[n - i] = (byte) (len >>> (8 * i));
    }
    return r;
  }

  /**
   * Closes the node that the mark names, and every node opened after it.
   */
  public void endOf(int mark) throws ASN1Exception {
    // Marks run from 1 to the current depth; 0, a mark already closed, or one past the top is
    // rejected.
    if (mark < 1 || mark > stack.size()) {
      throw new ASN1Exception("Invalid constructed mark : " + mark);
    }
    while (stack.size() >= mark) {
      // Each node is removed before its octets are written, so putOctet targets its parent or, for
      // the outermost node, the stream or root buffer.
      Node n = stack.remove(stack.size() - 1);
      byte[] content = n.buf.toByteArray();
      // Only the low eight bits of tag are written, as one octet.
      putOctet(n.tag);
      if (n.indefinite) {
        // Indefinite form: 0x80 as the length octet, then the contents, then two zero octets as
        // end-of-contents.
        putOctet(0x80);
        putOctets(content, 0, content.length);
        putOctet(0);
        putOctet(0);
      }
      else {
        byte[] l = lengthOctets(content.length);
        putOctets(l, 0, l.length);
        putOctets(content, 0, content.length);
      }
    }
  }

  /**
   * Closes every open node and flushes the output stream, if any.
   */
  public void finish() throws ASN1Exception {
    if (!stack.isEmpty()) {
      endOf(1);
    }
    if (output != null) {
      try {
        output.flush();
      }
      catch (IOException e) {
        throw new ASN1Exception(e);
      }
    }
  }

  public void reset() {
    // Drops open nodes and the root buffer but keeps the output stream.
    stack.clear();
    root = new ByteArrayOutputStream();
  }

  /**
   * Returns the finished octets of the root buffer; {@link #available()} tells how many there are.
   */
  public byte[] toByteArray() throws ASN1Exception {
    // Open nodes are closed first so the root holds complete values; octets written while an
    // output stream is set went to that stream, not to root.
    if (!stack.isEmpty()) {
      endOf(1);
    }
    return root.toByteArray();
  }

  public int available() {
    return root.size();
  }
}
