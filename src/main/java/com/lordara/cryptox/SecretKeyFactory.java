/*
 * Wraps a javax.crypto.SecretKeyFactory from the JCA's normal provider lookup and forwards each
 * call to it. Every key the delegate returns passes through toCryptox, so callers get a cryptox
 * SecretKey. Key specs, algorithm and provider come back unconverted.
 */
package com.lordara.cryptox;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

/**
 * The cryptox secret key factory: a thin wrapper over {@link javax.crypto.SecretKeyFactory} that
 * gives its keys as cryptox {@link SecretKey}s.
 */
public class SecretKeyFactory {
  private final javax.crypto.SecretKeyFactory delegate;

  protected SecretKeyFactory(javax.crypto.SecretKeyFactory delegate) {
    this.delegate = delegate;
  }

  public static SecretKeyFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
    return new SecretKeyFactory(javax.crypto.SecretKeyFactory.getInstance(algorithm));
  }

  public static SecretKeyFactory getInstance(String algorithm, String provider)
      throws NoSuchAlgorithmException, NoSuchProviderException {
    return new SecretKeyFactory(javax.crypto.SecretKeyFactory.getInstance(algorithm, provider));
  }

  public static SecretKeyFactory getInstance(String algorithm, Provider provider)
      throws NoSuchAlgorithmException {
    return new SecretKeyFactory(javax.crypto.SecretKeyFactory.getInstance(algorithm, provider));
  }

  static SecretKey toCryptox(javax.crypto.SecretKey key) {
    // Null is returned as null (the cast of null succeeds), and a key already of the cryptox type
    // is returned as the same object.
    if (key == null || key instanceof SecretKey) {
      return (SecretKey) key;
    }
    // Any other key, for example one made by another provider, is rebuilt from its encoded bytes
    // and algorithm name as a cryptox SecretKeySpec. The result holds only what getEncoded and
    // getAlgorithm report.
    return new com.lordara.cryptox.spec.SecretKeySpec(key.getEncoded(), key.getAlgorithm());
  }

  public final SecretKey generateSecret(KeySpec keySpec) throws InvalidKeySpecException {
    return toCryptox(delegate.generateSecret(keySpec));
  }

  public final KeySpec getKeySpec(javax.crypto.SecretKey key, Class<? extends KeySpec> keySpec)
      throws InvalidKeySpecException {
    // The key goes to the delegate as given, and the returned spec is not converted to a cryptox
    // type.
    return delegate.getKeySpec(key, keySpec);
  }

  public final SecretKey translateKey(javax.crypto.SecretKey key) throws InvalidKeyException {
    return toCryptox(delegate.translateKey(key));
  }

  public final String getAlgorithm() {
    return delegate.getAlgorithm();
  }

  public final Provider getProvider() {
    return delegate.getProvider();
  }
}
