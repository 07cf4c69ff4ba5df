/*
 * Forwards each engine call of javax.crypto.Mac to the matching abstract _engine method. The one
 * change is in init, where CipherSpi.toCryptoxSpec first converts a javax.crypto.spec parameter
 * spec.
 */
package com.lordara.cryptox;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Base class of the provider's MACs: a {@link javax.crypto.MacSpi} whose engine calls go to the
 * _engine methods that the algorithm implements.
 */
public abstract class MacSpi extends javax.crypto.MacSpi {

  public abstract byte[] _engineDoFinal();

  public abstract int _engineGetMacLength();

  public abstract void _engineInit(Key key, AlgorithmParameterSpec params)
      throws InvalidKeyException, InvalidAlgorithmParameterException;

  public abstract void _engineReset();

  public abstract void _engineUpdate(byte input);

  public abstract void _engineUpdate(byte[] input, int offset, int len);

  @Override
  protected byte[] engineDoFinal() {
    return _engineDoFinal();
  }

  @Override
  protected int engineGetMacLength() {
    return _engineGetMacLength();
  }

  @Override
  protected void engineInit(Key key, AlgorithmParameterSpec params)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    // Uses the same package-private conversion as CipherSpi. A javax.crypto.spec.PBEParameterSpec
    // given to Mac.init reaches the subclass as com.lordara.cryptox.spec.PBEParameterSpec, while
    // null and non-JCE specs arrive unchanged.
    _engineInit(key, CipherSpi.toCryptoxSpec(params));
  }

  @Override
  protected void engineReset() {
    _engineReset();
  }

  @Override
  protected void engineUpdate(byte input) {
    _engineUpdate(input);
  }

  @Override
  protected void engineUpdate(byte[] input, int offset, int len) {
    _engineUpdate(input, offset, len);
  }
}
