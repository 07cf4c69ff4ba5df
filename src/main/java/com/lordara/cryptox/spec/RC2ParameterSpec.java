/*
 * Wraps the JCA RC2 parameters in the cryptox type, with the same constructors plus a copy
 * constructor.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.RC2ParameterSpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class RC2ParameterSpec extends javax.crypto.spec.RC2ParameterSpec {

  public RC2ParameterSpec(int effectiveKeyBits) {
    super(effectiveKeyBits);
  }

  public RC2ParameterSpec(int effectiveKeyBits, byte[] iv) {
    super(effectiveKeyBits, iv);
  }

  public RC2ParameterSpec(javax.crypto.spec.RC2ParameterSpec spec) {
    // Rebuilds the spec from the effective key bits and IV that the plain JCA spec exposes.
    super(spec.getEffectiveKeyBits(), spec.getIV());
  }
}
