/*
 * Carries the key-wrap algorithm name, the derived key length in bytes and optional ukm for
 * ephemeral-static Diffie-Hellman key derivation. Values are stored as given, without checks, and
 * the getters return them unchanged, including the same ukm array reference.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Ephemeral-static Diffie-Hellman (RFC 2631) key derivation parameters: the key-wrap algorithm the
 * derived key is for, its length in bytes, and the optional user keying material (ukm).
 */
public class ESDHParameter implements AlgorithmParameterSpec {
  private final String algorithm;
  private final int keyLength;
  private final byte[] ukm;

  /**
   * Leaves ukm null, so no user keying material is supplied.
   */
  public ESDHParameter(String algorithm, int keyLength) {
    this(algorithm, keyLength, null);
  }

  public ESDHParameter(String algorithm, int keyLength, byte[] ukm) {
    this.algorithm = algorithm;
    this.keyLength = keyLength;
    this.ukm = ukm;
  }

  public String getAlgorithm() {
    return algorithm;
  }

  public int getKeyLength() {
    return keyLength;
  }

  public byte[] getUKM() {
    return ukm;
  }
}
