/*
 * Wraps a javax.crypto.Mac found by the JCA's normal provider lookup and forwards every call to
 * it, so behavior, state and exceptions are exactly those of the wrapped Mac and its provider. The
 * static getInstance methods are the way to obtain one; the protected constructor lets a subclass
 * wrap an existing Mac.
 */
package com.lordara.cryptox;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;

/**
 * The cryptox MAC: a thin wrapper over {@link javax.crypto.Mac}.
 */
public class Mac {
  /**
   * The only state: set once at construction and never replaced.
   */
  private final javax.crypto.Mac delegate;

  protected Mac(javax.crypto.Mac delegate) {
    this.delegate = delegate;
  }

  public static Mac getInstance(String algorithm) throws NoSuchAlgorithmException {
    // Lookup failures, such as an unknown algorithm, surface unwrapped as the JCA's
    // NoSuchAlgorithmException.
    return new Mac(javax.crypto.Mac.getInstance(algorithm));
  }

  public static Mac getInstance(String algorithm, String provider)
      throws NoSuchAlgorithmException, NoSuchProviderException {
    return new Mac(javax.crypto.Mac.getInstance(algorithm, provider));
  }

  public static Mac getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    return new Mac(javax.crypto.Mac.getInstance(algorithm, provider));
  }

  public final void init(Key key) throws InvalidKeyException {
    delegate.init(key);
  }

  public final void init(Key key, AlgorithmParameterSpec params)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    delegate.init(key, params);
  }

  public final void update(byte input) {
    delegate.update(input);
  }

  public final void update(byte[] input) {
    delegate.update(input);
  }

  public final void update(byte[] input, int offset, int len) {
    delegate.update(input, offset, len);
  }

  public final byte[] doFinal() {
    // As with javax.crypto.Mac, finishing returns the tag and resets the Mac for a new message
    // under the same key.
    return delegate.doFinal();
  }

  public final byte[] doFinal(byte[] input) {
    return delegate.doFinal(input);
  }

  public final void reset() {
    delegate.reset();
  }

  public final int getMacLength() {
    return delegate.getMacLength();
  }

  public final String getAlgorithm() {
    return delegate.getAlgorithm();
  }

  public final Provider getProvider() {
    return delegate.getProvider();
  }
}
