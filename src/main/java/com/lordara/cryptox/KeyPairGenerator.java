/*
 * Extends java.security.KeyPairGenerator directly, so the public generateKeyPair and initialize
 * calls are overridden here and sent to underscore-prefixed methods of the algorithm subclass. A
 * subclass must supply key generation and size-based initialization. Initialization from a
 * parameter spec refuses unless overridden.
 */
package com.lordara.cryptox;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Base class of the provider's key pair generators: a {@link java.security.KeyPairGenerator}
 * whose calls go to the _ methods that the algorithm implements.
 */
public abstract class KeyPairGenerator extends java.security.KeyPairGenerator {

  protected KeyPairGenerator(String algorithm) {
    super(algorithm);
  }

  public abstract KeyPair _generateKeyPair();

  public abstract void _initialize(int keysize, SecureRandom random);

  /**
   * The default throws the checked InvalidAlgorithmParameterException, so a caller passing any
   * spec, even null, is told the algorithm takes no parameters.
   */
  public void _initialize(AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidAlgorithmParameterException {
    throw new InvalidAlgorithmParameterException("parameters not supported");
  }

  @Override
  public KeyPair generateKeyPair() {
    return _generateKeyPair();
  }

  /**
   * A key size alone leaves the random source to the algorithm, which then takes the provider's
   * own DRBG (the JDK default would hand it a platform SecureRandom, which it refuses).
   */
  @Override
  public void initialize(int keysize) {
    _initialize(keysize, null);
  }

  @Override
  public void initialize(int keysize, SecureRandom random) {
    _initialize(keysize, random);
  }

  @Override
  public void initialize(AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidAlgorithmParameterException {
    _initialize(params, random);
  }
}
