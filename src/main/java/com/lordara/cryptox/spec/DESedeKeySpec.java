/*
 * Carries a triple-DES key as a JCE key spec, with constructors mirroring the JCE's plus a copy
 * from one.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.DESedeKeySpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class DESedeKeySpec extends javax.crypto.spec.DESedeKeySpec {

  public DESedeKeySpec(byte[] key) throws java.security.InvalidKeyException {
    super(key);
  }

  public DESedeKeySpec(byte[] key, int offset) throws java.security.InvalidKeyException {
    super(key, offset);
  }

  public DESedeKeySpec(javax.crypto.spec.DESedeKeySpec spec) throws java.security.InvalidKeyException {
    // The copy is built from getKey's bytes, so the JCE constructor's length check runs again on
    // them.
    super(spec.getKey());
  }
}
