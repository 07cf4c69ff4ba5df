/*
 * Forwards each engine call of java.security.KeyFactory to the matching abstract _engine method
 * unchanged, so the algorithm subclass holds all key conversion logic.
 */
package com.lordara.cryptox;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

/**
 * Base class of the provider's key factories: a {@link java.security.KeyFactorySpi} whose engine
 * calls go to the _engine methods that the algorithm implements.
 */
public abstract class KeyFactorySpi extends java.security.KeyFactorySpi {

  public abstract PrivateKey _engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException;

  public abstract PublicKey _engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException;

  /**
   * Takes a raw Class so subclasses need not be generic; the caller's requested spec class is
   * passed through unchanged.
   */
  public abstract KeySpec _engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException;

  public abstract Key _engineTranslateKey(Key key) throws InvalidKeyException;

  @Override
  protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
    return _engineGeneratePrivate(keySpec);
  }

  @Override
  protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
    return _engineGeneratePublic(keySpec);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec) throws InvalidKeySpecException {
    // The cast to T is erased at run time, so a spec of the wrong class is not caught here. It
    // fails with ClassCastException where the caller assigns the result.
    return (T) _engineGetKeySpec(key, keySpec);
  }

  @Override
  protected Key engineTranslateKey(Key key) throws InvalidKeyException {
    return _engineTranslateKey(key);
  }
}
