/*
 * Extends PushbackInputStream so that octets delivered while digesting is on are also fed to a
 * stack of MessageDigest arrays. Every array on the stack is updated, not only the top one, so
 * outer and inner digests see the same octets. unreadCount records how many pushed-back octets are
 * pending; they were already seen when first read, so digest skips that many at the start of the
 * next reads. skip is routed through read, so skipped octets are digested too.
 */
package com.lordara.asn1;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.security.MessageDigest;
import java.util.Stack;

/**
 * A pushback input stream that, between {@link #digestStart()} and {@link #digestStop()}, feeds
 * every octet it delivers to each digest pushed with {@link #pushMessageDigest}. Octets that are
 * pushed back are not digested a second time when they are read again.
 */
class DigestedInputStream extends PushbackInputStream {
  private final Stack<MessageDigest[]> filterStack = new Stack<MessageDigest[]>();
  private boolean digesting = false;
  private int unreadCount = 0;

  DigestedInputStream(InputStream in, int size) {
    super(in, size);
  }

  public boolean digestStart() {
    boolean was = digesting;
    digesting = true;
    // Returns true only when this call turned digesting on, and false if it was already on.
    return !was;
  }

  public void digestStop() {
    digesting = false;
  }

  public MessageDigest[] popMessageDigest() {
    return filterStack.pop();
  }

  public void pushMessageDigest(MessageDigest[] digests) {
    filterStack.push(digests);
  }

  private void digest(byte[] b, int off, int len) {
    if (len <= 0) return;
    // Pushed-back octets come out first, so the leading part of this read is skipped. Example:
    // after 3 octets are unread, a read of 5 digests only the last 2 and unreadCount drops to 0.
    // The skip is counted even while digesting is off.
    int skip = Math.min(unreadCount, len);
    unreadCount -= skip;
    if (!digesting || len - skip <= 0) return;
    for (MessageDigest[] digests : filterStack) {
      for (MessageDigest md : digests) {
        md.update(b, off + skip, len - skip);
      }
    }
  }

  @Override
  public int read() throws IOException {
    int c = super.read();
    if (c >= 0) {
      digest(new byte[] {(byte) c}, 0, 1);
    }
    return c;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int n = super.read(b, off, len);
    if (n > 0) {
      digest(b, off, n);
    }
    return n;
  }

  @Override
  public void unread(int b) throws IOException {
    super.unread(b);
    unreadCount++;
  }

  @Override
  public void unread(byte[] b, int off, int len) throws IOException {
    super.unread(b, off, len);
    unreadCount += len;
  }

  @Override
  public long skip(long n) throws IOException {
    // Reads in chunks of at most 8192 octets until n octets are consumed or the stream ends, and
    // returns the count actually read.
    byte[] buf = new byte[(int) Math.min(n, 8192)];
    long total = 0;
    while (total < n) {
      int r = read(buf, 0, (int) Math.min(buf.length, n - total));
      if (r <= 0) break;
      total += r;
    }
    return total;
  }
}
