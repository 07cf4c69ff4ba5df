/*
 * Holds a password, optionally with salt, iteration count and key length, as a JCE key spec, with
 * a copy from one.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.PBEKeySpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class PBEKeySpec extends javax.crypto.spec.PBEKeySpec {

  public PBEKeySpec(char[] password) {
    super(password);
  }

  public PBEKeySpec(char[] password, byte[] salt, int iterationCount) {
    super(password, salt, iterationCount);
  }

  public PBEKeySpec(char[] password, byte[] salt, int iterationCount, int keyLength) {
    super(password, salt, iterationCount, keyLength);
  }

  /**
   * The copy {@code AutoJCE.toJCEX} makes of a JCE spec. It keeps the password, which is what
   * this library's key factories read from a spec; the salt and iteration count come with the
   * algorithm's PBEParameterSpec.
   */
  public PBEKeySpec(javax.crypto.spec.PBEKeySpec spec) {
    // Only the password is taken, so the copy's salt is null and its iteration count and key
    // length are 0, whatever the source held.
    super(spec.getPassword());
  }
}
