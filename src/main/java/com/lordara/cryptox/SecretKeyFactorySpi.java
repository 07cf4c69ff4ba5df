/*
 * Forwards javax.crypto.SecretKeyFactory engine calls to methods typed with the cryptox SecretKey,
 * so the algorithm subclass only ever sees and returns this provider's key type. Keys of any other
 * type are rejected before reaching the subclass, with the exception each JCA method declares.
 */
package com.lordara.cryptox;

import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

/**
 * Base class of the provider's secret key factories: a {@link javax.crypto.SecretKeyFactorySpi}
 * whose calls go to the cryptox-typed methods that the algorithm implements.
 */
public abstract class SecretKeyFactorySpi extends javax.crypto.SecretKeyFactorySpi {

  public abstract SecretKey engineGenerateSecretX(KeySpec keySpec) throws InvalidKeySpecException;

  public abstract KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpec) throws InvalidKeySpecException;

  /**
   * By default a key of this provider needs no translation and is returned as the same object.
   */
  public SecretKey engineTranslateKeyX(SecretKey key) throws InvalidKeyException {
    return key;
  }

  @Override
  protected javax.crypto.SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
    return engineGenerateSecretX(keySpec);
  }

  @Override
  protected KeySpec engineGetKeySpec(javax.crypto.SecretKey key, Class<?> keySpec) throws InvalidKeySpecException {
    if (!(key instanceof SecretKey)) {
      throw new InvalidKeySpecException("not a key of this provider");
    }
    // The cast makes the compiler pick the abstract cryptox overload; without it this call would
    // resolve to this method again and recurse.
    return engineGetKeySpec((SecretKey) key, keySpec);
  }

  @Override
  protected javax.crypto.SecretKey engineTranslateKey(javax.crypto.SecretKey key) throws InvalidKeyException {
    if (!(key instanceof SecretKey)) {
      throw new InvalidKeyException("not a key of this provider");
    }
    return engineTranslateKeyX((SecretKey) key);
  }
}
