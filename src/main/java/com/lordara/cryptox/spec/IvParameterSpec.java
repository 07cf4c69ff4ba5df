/*
 * Holds an initialization vector as a JCE spec, with the JCE's constructors and a copy from one.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.IvParameterSpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class IvParameterSpec extends javax.crypto.spec.IvParameterSpec {

  public IvParameterSpec(byte[] iv) {
    super(iv);
  }

  public IvParameterSpec(byte[] iv, int offset, int len) {
    super(iv, offset, len);
  }

  public IvParameterSpec(javax.crypto.spec.IvParameterSpec spec) {
    // The copy takes the source's whole IV; there is no offset or length to carry.
    super(spec.getIV());
  }
}
