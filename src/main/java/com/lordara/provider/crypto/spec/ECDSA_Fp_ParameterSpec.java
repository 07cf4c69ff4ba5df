/*
 * Stores a prime-field curve's prime, coefficients a and b, base point coordinates and order
 * exactly as given, with no validation, and returns them through getters. The second constructor
 * copies these values out of a JDK ECParameterSpec. That spec's field must be an ECFieldFp, or the
 * cast throws ClassCastException.
 */
package com.lordara.provider.crypto.spec;

import com.lordara.provider.crypto.interfaces.ECDSAParams;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;

/**
 * ECDSA domain parameters over the prime field Fp: y^2 = x^3 + ax + b (mod prime), base point
 * (gx, gy) of the given order.
 */
public class ECDSA_Fp_ParameterSpec implements ECDSAParams, AlgorithmParameterSpec {
  private final BigInteger prime;
  private final BigInteger a;
  private final BigInteger b;
  private final BigInteger gx;
  private final BigInteger gy;
  private final BigInteger order;

  public ECDSA_Fp_ParameterSpec(BigInteger prime, BigInteger a, BigInteger b, BigInteger gx,
      BigInteger gy, BigInteger order) {
    this.prime = prime;
    this.a = a;
    this.b = b;
    this.gx = gx;
    this.gy = gy;
    this.order = order;
  }

  /** From the JDK's form of prime-field curve parameters. */
  public ECDSA_Fp_ParameterSpec(ECParameterSpec spec) {
    // All six values are read from the same spec, and the JDK curve and point objects themselves
    // are not kept.
    this(((ECFieldFp) spec.getCurve().getField()).getP(), spec.getCurve().getA(),
        spec.getCurve().getB(), spec.getGenerator().getAffineX(),
        spec.getGenerator().getAffineY(), spec.getOrder());
  }

  public BigInteger getPrime() {
    return prime;
  }

  public BigInteger getA() {
    return a;
  }

  public BigInteger getB() {
    return b;
  }

  public BigInteger getGx() {
    return gx;
  }

  public BigInteger getGy() {
    return gy;
  }

  public BigInteger getOrder() {
    return order;
  }
}
