/*
 * Forwards every call to a javax.crypto.Cipher chosen by the getInstance factories and holds no
 * state beyond that delegate. Checked javax.crypto exceptions from getInstance, update, doFinal
 * and wrap are caught and rethrown as the cryptox subclasses, with the original kept as the cause.
 * java.security exceptions pass through untouched. The usual JCA order applies: init must come
 * before update, doFinal, wrap or unwrap, and doFinal returns the delegate to its initialized
 * state.
 */
package com.lordara.cryptox;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;


/**
 * The cryptox cipher: a thin wrapper over {@link javax.crypto.Cipher}, with the same modes; it
 * throws the cryptox forms of the javax.crypto exceptions.
 */
public class Cipher {
  /**
   * Same values as the javax.crypto constants, so either set can be passed to init or unwrap.
   */
  public static final int ENCRYPT_MODE = javax.crypto.Cipher.ENCRYPT_MODE;
  public static final int DECRYPT_MODE = javax.crypto.Cipher.DECRYPT_MODE;
  public static final int WRAP_MODE = javax.crypto.Cipher.WRAP_MODE;
  public static final int UNWRAP_MODE = javax.crypto.Cipher.UNWRAP_MODE;
  public static final int PUBLIC_KEY = javax.crypto.Cipher.PUBLIC_KEY;
  public static final int PRIVATE_KEY = javax.crypto.Cipher.PRIVATE_KEY;
  public static final int SECRET_KEY = javax.crypto.Cipher.SECRET_KEY;

  /**
   * Set once at construction; all cipher state lives in this object.
   */
  private final javax.crypto.Cipher delegate;

  private static NoSuchPaddingException padding(javax.crypto.NoSuchPaddingException e) {
    // An exception that is already the cryptox type is returned as is, so nothing is wrapped
    // twice. Otherwise a new one copies the message and keeps the original as cause for the stack
    // trace. blockSize, badPadding and shortBuffer below work the same way.
    if (e instanceof NoSuchPaddingException) return (NoSuchPaddingException) e;
    NoSuchPaddingException r = new NoSuchPaddingException(e.getMessage());
    r.initCause(e);
    return r;
  }

  private static IllegalBlockSizeException blockSize(javax.crypto.IllegalBlockSizeException e) {
    if (e instanceof IllegalBlockSizeException) return (IllegalBlockSizeException) e;
    IllegalBlockSizeException r = new IllegalBlockSizeException(e.getMessage());
    r.initCause(e);
    return r;
  }

  private static BadPaddingException badPadding(javax.crypto.BadPaddingException e) {
    if (e instanceof BadPaddingException) return (BadPaddingException) e;
    BadPaddingException r = new BadPaddingException(e.getMessage());
    r.initCause(e);
    return r;
  }

  private static ShortBufferException shortBuffer(javax.crypto.ShortBufferException e) {
    if (e instanceof ShortBufferException) return (ShortBufferException) e;
    ShortBufferException r = new ShortBufferException(e.getMessage());
    r.initCause(e);
    return r;
  }

  /**
   * Protected so subclasses can wrap a delegate of their own; callers use getInstance.
   */
  protected Cipher(javax.crypto.Cipher delegate) {
    this.delegate = delegate;
  }

  public static Cipher getInstance(String transformation)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    try {
      // NoSuchAlgorithmException is a java.security type and passes through as thrown; only the
      // padding exception needs translating.
      return new Cipher(javax.crypto.Cipher.getInstance(transformation));
    }
    catch (javax.crypto.NoSuchPaddingException e) {
      throw padding(e);
    }
  }

  public static Cipher getInstance(String transformation, String provider)
      throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
    try {
      // NoSuchProviderException also passes through when the named provider is not installed.
      return new Cipher(javax.crypto.Cipher.getInstance(transformation, provider));
    }
    catch (javax.crypto.NoSuchPaddingException e) {
      throw padding(e);
    }
  }

  public static Cipher getInstance(String transformation, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    try {
      return new Cipher(javax.crypto.Cipher.getInstance(transformation, provider));
    }
    catch (javax.crypto.NoSuchPaddingException e) {
      throw padding(e);
    }
  }

  public final void init(int opmode, Key key) throws InvalidKeyException {
    // Init exceptions are java.security types, so nothing is translated. A new init discards any
    // data buffered by earlier update calls.
    delegate.init(opmode, key);
  }

  public final void init(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
    delegate.init(opmode, key, random);
  }

  public final void init(int opmode, Key key, AlgorithmParameterSpec params)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    delegate.init(opmode, key, params);
  }

  public final void init(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    delegate.init(opmode, key, params, random);
  }

  public final void init(int opmode, Key key, AlgorithmParameters params)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    delegate.init(opmode, key, params);
  }

  public final void init(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    delegate.init(opmode, key, params, random);
  }

  public final byte[] update(byte[] input) {
    // Declares no checked exception. It may return null when the input is too short to produce
    // output, such as part of one block for a block cipher.
    return delegate.update(input);
  }

  public final byte[] update(byte[] input, int inputOffset, int inputLen) {
    return delegate.update(input, inputOffset, inputLen);
  }

  public final int update(byte[] input, int inputOffset, int inputLen, byte[] output)
      throws ShortBufferException {
    try {
      // Writes into output from index 0 and returns the byte count. When output lacks room, the
      // ShortBufferException is translated.
      return delegate.update(input, inputOffset, inputLen, output);
    }
    catch (javax.crypto.ShortBufferException e) {
      throw shortBuffer(e);
    }
  }

  public final int update(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws ShortBufferException {
    try {
      return delegate.update(input, inputOffset, inputLen, output, outputOffset);
    }
    catch (javax.crypto.ShortBufferException e) {
      throw shortBuffer(e);
    }
  }

  public final byte[] doFinal() throws IllegalBlockSizeException, BadPaddingException {
    try {
      // Finishes the operation with any buffered input and resets the delegate for reuse with the
      // same key and parameters.
      return delegate.doFinal();
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
  }

  public final byte[] doFinal(byte[] input) throws IllegalBlockSizeException, BadPaddingException {
    try {
      return delegate.doFinal(input);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
  }

  public final byte[] doFinal(byte[] input, int inputOffset, int inputLen)
      throws IllegalBlockSizeException, BadPaddingException {
    try {
      return delegate.doFinal(input, inputOffset, inputLen);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
  }

  public final int doFinal(byte[] input, int inputOffset, int inputLen, byte[] output)
      throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
    try {
      // The three catches cover unrelated exception types, so their order does not matter.
      return delegate.doFinal(input, inputOffset, inputLen, output);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
    catch (javax.crypto.ShortBufferException e) {
      throw shortBuffer(e);
    }
  }

  public final int doFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
    try {
      return delegate.doFinal(input, inputOffset, inputLen, output, outputOffset);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
    catch (javax.crypto.ShortBufferException e) {
      throw shortBuffer(e);
    }
  }

  public final int doFinal(byte[] output, int outputOffset)
      throws IllegalBlockSizeException, ShortBufferException, BadPaddingException {
    try {
      // Flushes buffered data into output starting at outputOffset and returns the number of bytes
      // written.
      return delegate.doFinal(output, outputOffset);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
    catch (javax.crypto.BadPaddingException e) {
      throw badPadding(e);
    }
    catch (javax.crypto.ShortBufferException e) {
      throw shortBuffer(e);
    }
  }

  public final byte[] wrap(Key key) throws IllegalBlockSizeException, InvalidKeyException {
    try {
      // Needs WRAP_MODE. InvalidKeyException passes through; only IllegalBlockSizeException is
      // translated.
      return delegate.wrap(key);
    }
    catch (javax.crypto.IllegalBlockSizeException e) {
      throw blockSize(e);
    }
  }

  public final Key unwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType)
      throws InvalidKeyException, NoSuchAlgorithmException {
    // Needs UNWRAP_MODE, and wrappedKeyType is one of PUBLIC_KEY, PRIVATE_KEY or SECRET_KEY. No
    // exception here needs translating.
    return delegate.unwrap(wrappedKey, wrappedKeyAlgorithm, wrappedKeyType);
  }

  public final int getBlockSize() {
    return delegate.getBlockSize();
  }

  public final int getOutputSize(int inputLen) {
    // The delegate's estimate for buffered data plus inputLen; the actual output of the next call
    // may be smaller.
    return delegate.getOutputSize(inputLen);
  }

  public final byte[] getIV() {
    // Null when the delegate uses no IV or has not been given one.
    return delegate.getIV();
  }

  public final AlgorithmParameters getParameters() {
    // Null when the delegate was not initialized with parameters and creates none of its own.
    return delegate.getParameters();
  }

  public final String getAlgorithm() {
    return delegate.getAlgorithm();
  }

  public final Provider getProvider() {
    return delegate.getProvider();
  }
}
