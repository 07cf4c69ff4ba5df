/*
 * Holds the OAEP hash algorithm name and the label bytes, both stored exactly as passed.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * RSAES-OAEP parameters: the hash algorithm (also used by MGF1) and the label ("seed" here,
 * the encoding parameters P of PKCS#1 v2.0).
 */
public class RSAOAEPParameterSpec implements AlgorithmParameterSpec {
  private final String algorithm;
  private final byte[] seed;

  public RSAOAEPParameterSpec(String algorithm, byte[] seed) {
    this.algorithm = algorithm;
    this.seed = seed;
  }

  /**
   * When only the hash is given, the label is left null.
   */
  public RSAOAEPParameterSpec(String algorithm) {
    this(algorithm, null);
  }

  public String getAlgorithm() {
    return algorithm;
  }

  public byte[] getSeed() {
    return seed;
  }
}
