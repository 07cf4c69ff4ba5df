/*
 * Bundles PBMAC1 parameters: a PBEParameterSpec with the PBKDF2 salt and iteration count, the
 * derived key length, the MAC algorithm name and the MAC's own parameter spec. All are stored as
 * passed and returned unchanged.
 */
package com.lordara.provider.crypto.spec;

import com.lordara.cryptox.spec.PBEParameterSpec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * PBMAC1 (PKCS#5 v2) parameters: the PBKDF2 salt and iteration count, the derived key length, the
 * MAC algorithm and the MAC's own parameters.
 */
public class PBMAC1ParameterSpec implements AlgorithmParameterSpec {
  private final PBEParameterSpec pbeParameterSpec;
  private final int dkLen;
  private final String algorithm;
  /**
   * Any AlgorithmParameterSpec is accepted, since nothing here ties it to the named MAC.
   */
  private final AlgorithmParameterSpec macParameterSpec;

  public PBMAC1ParameterSpec(PBEParameterSpec pbeParameterSpec, int dkLen, String algorithm,
      AlgorithmParameterSpec macParameterSpec) {
    this.pbeParameterSpec = pbeParameterSpec;
    this.dkLen = dkLen;
    this.algorithm = algorithm;
    this.macParameterSpec = macParameterSpec;
  }

  public PBEParameterSpec getPBEParameterSpec() {
    return pbeParameterSpec;
  }

  public int getDkLen() {
    return dkLen;
  }

  public String getAlgorithm() {
    return algorithm;
  }

  public AlgorithmParameterSpec getMacParameterSpec() {
    return macParameterSpec;
  }
}
