/*
 * Forwards each engine call of javax.crypto.KeyGenerator to the matching abstract _engine method
 * with its arguments unchanged. Unlike CipherSpi and MacSpi, this class does not convert the
 * parameter spec given to init into a cryptox spec. Subclasses therefore receive whatever spec
 * type the caller passed, javax.crypto.spec types included, and must handle key size, randomness
 * and spec checks themselves.
 */
package com.lordara.cryptox;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Base class of the provider's secret key generators: a {@link javax.crypto.KeyGeneratorSpi}
 * whose engine calls go to the _engine methods that the algorithm implements.
 */
public abstract class KeyGeneratorSpi extends javax.crypto.KeyGeneratorSpi {

  public abstract javax.crypto.SecretKey _engineGenerateKey();

  public abstract void _engineInit(AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidAlgorithmParameterException;

  public abstract void _engineInit(SecureRandom random);

  public abstract void _engineInit(int keysize, SecureRandom random);

  @Override
  protected javax.crypto.SecretKey engineGenerateKey() {
    return _engineGenerateKey();
  }

  @Override
  protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidAlgorithmParameterException {
    _engineInit(params, random);
  }

  @Override
  protected void engineInit(SecureRandom random) {
    _engineInit(random);
  }

  @Override
  protected void engineInit(int keysize, SecureRandom random) {
    _engineInit(keysize, random);
  }
}
