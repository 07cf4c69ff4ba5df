/*
 * Adapts the JCA cipher engine contract to a set of public _engine methods. Every protected engine
 * call that javax.crypto.Cipher makes lands in the matching override here and is forwarded
 * unchanged, with one exception: an AlgorithmParameterSpec passed to init is first run through
 * toCryptoxSpec. An algorithm subclass implements the abstract _engine methods and keeps all
 * cipher state itself, since this class holds none. Wrapping, unwrapping and key size queries have
 * default bodies that refuse, so a subclass overrides them only where it supports them. MacSpi
 * reuses the same spec conversion.
 */
package com.lordara.cryptox;

import com.lordara.provider.AutoJCE;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Base class of the provider's ciphers: a {@link javax.crypto.CipherSpi} whose engine calls go to
 * the _engine methods that the algorithm implements. Parameter specs of javax.crypto.spec are
 * handed on as their cryptox.spec counterparts (see {@link AutoJCE#toJCEX(Object)}).
 */
public abstract class CipherSpi extends javax.crypto.CipherSpi {

  /**
   * Turns a javax.crypto.spec parameter spec into its cryptox.spec counterpart; any other spec
   * (or one without counterpart) is returned as it is.
   */
  static AlgorithmParameterSpec toCryptoxSpec(AlgorithmParameterSpec params) {
    // The test is on the runtime class name, so only specs whose own class sits in
    // javax.crypto.spec are converted. A cryptox spec such as
    // com.lordara.cryptox.spec.IvParameterSpec is a subclass of the JCE type, but it fails the
    // prefix and passes through untouched, and null is returned as null.
    if (params != null && params.getClass().getName().startsWith("javax.crypto.spec.")) {
      Object o = AutoJCE.toJCEX(params);
      // The converter's result is typed Object, so it is used only if it is itself a parameter
      // spec. Otherwise the caller's original spec is handed on; for example, a javax.crypto.spec
      // spec with no cryptox counterpart reaches _engineInit as given.
      if (o instanceof AlgorithmParameterSpec) {
        return (AlgorithmParameterSpec) o;
      }
    }
    return params;
  }

  /**
   * The abstract methods mirror javax.crypto.CipherSpi one for one in name (with a leading
   * underscore), arguments and exceptions, so a subclass follows the JCA contract for each.
   */
  public abstract void _engineSetMode(String mode) throws NoSuchAlgorithmException;

  public abstract void _engineSetPadding(String padding) throws javax.crypto.NoSuchPaddingException;

  public abstract int _engineGetBlockSize();

  public abstract int _engineGetOutputSize(int inputLen);

  public abstract byte[] _engineGetIV();

  public abstract AlgorithmParameters _engineGetParameters();

  public abstract void _engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException;

  public abstract void _engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException;

  public abstract void _engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException;

  public abstract byte[] _engineUpdate(byte[] input, int inputOffset, int inputLen);

  public abstract int _engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws javax.crypto.ShortBufferException;

  public abstract byte[] _engineDoFinal(byte[] input, int inputOffset, int inputLen)
      throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException;

  public abstract int _engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException,
      javax.crypto.BadPaddingException;

  /**
   * The default refusals throw the unchecked UnsupportedOperationException rather than one of the
   * declared checked exceptions, so callers of Cipher wrap, unwrap or key size see a runtime
   * failure unless the subclass overrides these.
   */
  public byte[] _engineWrap(Key key) throws javax.crypto.IllegalBlockSizeException, InvalidKeyException {
    throw new UnsupportedOperationException("wrap not supported");
  }

  public Key _engineUnwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType)
      throws InvalidKeyException, NoSuchAlgorithmException {
    throw new UnsupportedOperationException("unwrap not supported");
  }

  public int _engineGetKeySize(Key key) throws InvalidKeyException {
    throw new UnsupportedOperationException("key size not supported");
  }

  @Override
  protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
    _engineSetMode(mode);
  }

  @Override
  protected void engineSetPadding(String padding) throws javax.crypto.NoSuchPaddingException {
    _engineSetPadding(padding);
  }

  @Override
  protected int engineGetBlockSize() {
    return _engineGetBlockSize();
  }

  @Override
  protected int engineGetOutputSize(int inputLen) {
    return _engineGetOutputSize(inputLen);
  }

  @Override
  protected byte[] engineGetIV() {
    return _engineGetIV();
  }

  @Override
  protected AlgorithmParameters engineGetParameters() {
    return _engineGetParameters();
  }

  @Override
  protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
    _engineInit(opmode, key, random);
  }

  @Override
  protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    // Only this init path converts. A javax.crypto.spec.IvParameterSpec given here reaches the
    // subclass as its cryptox counterpart, so subclasses may test for the cryptox spec types
    // alone.
    _engineInit(opmode, key, toCryptoxSpec(params), random);
  }

  @Override
  protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    // AlgorithmParameters objects are passed on as they are; no spec conversion happens on this
    // path.
    _engineInit(opmode, key, params, random);
  }

  @Override
  protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
    return _engineUpdate(input, inputOffset, inputLen);
  }

  @Override
  protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws javax.crypto.ShortBufferException {
    return _engineUpdate(input, inputOffset, inputLen, output, outputOffset);
  }

  @Override
  protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
      throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
    return _engineDoFinal(input, inputOffset, inputLen);
  }

  @Override
  protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
      throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException,
      javax.crypto.BadPaddingException {
    return _engineDoFinal(input, inputOffset, inputLen, output, outputOffset);
  }

  @Override
  protected byte[] engineWrap(Key key) throws javax.crypto.IllegalBlockSizeException, InvalidKeyException {
    return _engineWrap(key);
  }

  @Override
  protected Key engineUnwrap(byte[] wrappedKey, String wrappedKeyAlgorithm, int wrappedKeyType)
      throws InvalidKeyException, NoSuchAlgorithmException {
    return _engineUnwrap(wrappedKey, wrappedKeyAlgorithm, wrappedKeyType);
  }

  @Override
  protected int engineGetKeySize(Key key) throws InvalidKeyException {
    return _engineGetKeySize(key);
  }
}
