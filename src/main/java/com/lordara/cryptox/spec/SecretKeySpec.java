/*
 * Wraps the JCA secret key spec in the cryptox type and adds the cryptox SecretKey interface; the
 * copy constructor rebuilds one from a plain JCA spec.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.SecretKeySpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class SecretKeySpec extends javax.crypto.spec.SecretKeySpec implements com.lordara.cryptox.SecretKey {

  /**
   * Fixed so that serialized keys keep matching this class.
   */
  private static final long serialVersionUID = 1L;

  public SecretKeySpec(byte[] key, String algorithm) {
    super(key, algorithm);
  }

  public SecretKeySpec(byte[] key, int offset, int len, String algorithm) {
    super(key, offset, len, algorithm);
  }

  public SecretKeySpec(javax.crypto.spec.SecretKeySpec spec) {
    // Only the encoded key bytes and the algorithm name are carried over.
    super(spec.getEncoded(), spec.getAlgorithm());
  }
}
