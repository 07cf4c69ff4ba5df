/*
 * Holds a PBE salt and iteration count as a JCE spec, with a copy from one.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.PBEParameterSpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class PBEParameterSpec extends javax.crypto.spec.PBEParameterSpec {

  public PBEParameterSpec(byte[] salt, int iterationCount) {
    super(salt, iterationCount);
  }

  public PBEParameterSpec(javax.crypto.spec.PBEParameterSpec spec) {
    // The copy takes the salt and iteration count only.
    super(spec.getSalt(), spec.getIterationCount());
  }
}
