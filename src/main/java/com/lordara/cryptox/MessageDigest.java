/*
 * Extends java.security.MessageDigest directly and sends each engine call to an
 * underscore-prefixed method of the algorithm subclass. Subclasses supply hashing, update and
 * reset; writing into a caller's buffer and the length query have defaults built on them.
 */
package com.lordara.cryptox;

import java.security.DigestException;

/**
 * Base class of the provider's digests: a {@link java.security.MessageDigest} whose engine calls
 * go to the _engine methods that the algorithm implements.
 */
public abstract class MessageDigest extends java.security.MessageDigest {

  protected MessageDigest(String algorithm) {
    super(algorithm);
  }

  public abstract byte[] _engineDigest();

  public abstract void _engineReset();

  public abstract void _engineUpdate(byte b);

  public abstract void _engineUpdate(byte[] in, int off, int len);

  public int _engineDigest(byte[] out, int offset, int len) throws DigestException {
    byte[] d = _engineDigest();
    // The full digest is computed first and only its length is checked. With a 32-byte digest, len
    // 20 throws DigestException, while len 64 copies 32 bytes at offset and returns 32.
    if (len < d.length) {
      throw new DigestException("partial digests not returned");
    }
    System.arraycopy(d, 0, out, offset, d.length);
    return d.length;
  }

  public int _engineGetDigestLength() {
    // 0 matches the MessageDigestSpi default; subclasses override this to report their real digest
    // size.
    return 0;
  }

  @Override
  protected byte[] engineDigest() {
    return _engineDigest();
  }

  @Override
  protected int engineDigest(byte[] out, int offset, int len) throws DigestException {
    return _engineDigest(out, offset, len);
  }

  @Override
  protected void engineReset() {
    _engineReset();
  }

  @Override
  protected void engineUpdate(byte b) {
    _engineUpdate(b);
  }

  @Override
  protected void engineUpdate(byte[] in, int off, int len) {
    _engineUpdate(in, off, len);
  }

  @Override
  protected int engineGetDigestLength() {
    return _engineGetDigestLength();
  }
}
