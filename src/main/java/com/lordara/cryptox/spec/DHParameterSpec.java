/*
 * Holds a Diffie-Hellman prime, generator and optional private-value length as a JCE spec, plus a
 * copy constructor.
 */
package com.lordara.cryptox.spec;

/**
 * The cryptox form of {@link javax.crypto.spec.DHParameterSpec}; a subclass of it, so JCA code takes it as
 * such. The copy constructor is the one {@code AutoJCE.toJCEX} uses.
 */
public class DHParameterSpec extends javax.crypto.spec.DHParameterSpec {

  public DHParameterSpec(java.math.BigInteger p, java.math.BigInteger g) {
    super(p, g);
  }

  public DHParameterSpec(java.math.BigInteger p, java.math.BigInteger g, int l) {
    super(p, g, l);
  }

  public DHParameterSpec(javax.crypto.spec.DHParameterSpec spec) {
    // All three values carry over; an l of 0, meaning no length given, stays 0.
    super(spec.getP(), spec.getG(), spec.getL());
  }
}
