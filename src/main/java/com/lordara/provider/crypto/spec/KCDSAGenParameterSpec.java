/*
 * Holds the requested p and q bit sizes and the hash name for KCDSA domain parameter generation,
 * with no validation of the sizes or the name.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * What KCDSA domain parameter generation is asked for: the bit sizes of p and q and the hash.
 */
public class KCDSAGenParameterSpec implements AlgorithmParameterSpec {
  private final int psize;
  private final int qsize;
  private final String hashAlg;

  /**
   * The hash defaults to the name "SHA256".
   */
  public KCDSAGenParameterSpec(int psize, int qsize) {
    this(psize, qsize, "SHA256");
  }

  public KCDSAGenParameterSpec(int psize, int qsize, String hashAlg) {
    this.psize = psize;
    this.qsize = qsize;
    this.hashAlg = hashAlg;
  }

  public int getPsize() {
    return psize;
  }

  public int getQsize() {
    return qsize;
  }

  public String getHashAlg() {
    return hashAlg;
  }
}
