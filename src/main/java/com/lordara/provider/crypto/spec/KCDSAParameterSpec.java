/*
 * Holds KCDSA domain parameters p, q and g and, when known, the values they were generated from,
 * and also serves as a KCDSAParams. The shorter constructors chain to the seven-argument one, and
 * the getters return the fields exactly as stored.
 */
package com.lordara.provider.crypto.spec;

import com.lordara.provider.crypto.interfaces.KCDSAParams;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

/**
 * KCDSA domain parameters p, q, g, optionally with the generation values j (p = 2jq + 1), seed,
 * count and the hash used to generate them.
 */
public class KCDSAParameterSpec implements AlgorithmParameterSpec, KCDSAParams {
  private final BigInteger p;
  private final BigInteger q;
  private final BigInteger g;
  private final BigInteger j;
  private final byte[] seed;
  private final int count;
  private final String hashName;

  /**
   * For bare domain parameters, j, seed and hashName become null and count becomes 0, so a count
   * of 0 alone does not show whether generation data was given.
   */
  public KCDSAParameterSpec(BigInteger p, BigInteger q, BigInteger g) {
    this(p, q, g, null, null, 0, null);
  }

  /**
   * Records generation data without a hash name, which stays null.
   */
  public KCDSAParameterSpec(BigInteger p, BigInteger q, BigInteger g, BigInteger j, byte[] seed,
      int count) {
    this(p, q, g, j, seed, count, null);
  }

  public KCDSAParameterSpec(BigInteger p, BigInteger q, BigInteger g, BigInteger j, byte[] seed,
      int count, String hashName) {
    this.p = p;
    this.q = q;
    this.g = g;
    this.j = j;
    this.seed = seed;
    this.count = count;
    this.hashName = hashName;
  }

  public BigInteger getP() {
    return p;
  }

  public BigInteger getQ() {
    return q;
  }

  public BigInteger getG() {
    return g;
  }

  public BigInteger getJ() {
    return j;
  }

  public byte[] getSeed() {
    return seed;
  }

  public int getCount() {
    return count;
  }

  public String getHashName() {
    return hashName;
  }
}
