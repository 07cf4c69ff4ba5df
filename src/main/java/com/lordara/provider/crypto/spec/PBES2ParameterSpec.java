/*
 * Bundles what a PBES2 operation needs: a PBEParameterSpec holding the PBKDF2 salt and iteration
 * count, the encryption scheme name, the derived key length, the scheme's AlgorithmParameters and
 * the PRF name. All values are stored as passed, without checks, and plain getters return them.
 */
package com.lordara.provider.crypto.spec;

import com.lordara.cryptox.spec.PBEParameterSpec;

import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

/**
 * PBES2 (PKCS#5 v2) parameters: the PBKDF2 salt and iteration count, the encryption scheme, the
 * derived key length, the scheme's own parameters (its IV) and the PRF.
 */
public class PBES2ParameterSpec implements AlgorithmParameterSpec {
  private final PBEParameterSpec pbeParameterSpec;
  private final String algorithm;
  private final int dkLen;
  /**
   * The scheme's own parameters, such as its IV, are held as the AlgorithmParameters object the
   * caller passed, in whatever state it was given.
   */
  private final AlgorithmParameters cipherParameters;
  private final String prfAlgorithm;

  public PBES2ParameterSpec(PBEParameterSpec pbeParameterSpec, String algorithm, int dkLen,
      AlgorithmParameters cipherParameters, String prfAlgorithm) {
    this.pbeParameterSpec = pbeParameterSpec;
    this.algorithm = algorithm;
    this.dkLen = dkLen;
    this.cipherParameters = cipherParameters;
    this.prfAlgorithm = prfAlgorithm;
  }

  public PBEParameterSpec getPBEParameterSpec() {
    return pbeParameterSpec;
  }

  public String getAlgorithm() {
    return algorithm;
  }

  public int getDkLen() {
    return dkLen;
  }

  public AlgorithmParameters getCipherParameters() {
    return cipherParameters;
  }

  /** The PRF of PBKDF2 (a MAC name such as "HMACwithSHA1"). */
  public String getPrfAlgoorithm() {
    return prfAlgorithm;
  }
}
