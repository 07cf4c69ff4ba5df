/*
 * Extends java.security.Signature directly and sends each engine call to an underscore-prefixed
 * method of the algorithm subclass. Subclasses supply key setup, update, sign and verify. The
 * random-taking sign init, parameter setting and parameter reading have defaults. The only state
 * touched here is appRandom, the protected random field inherited from SignatureSpi, which the
 * random-taking init stores for the subclass to read.
 */
package com.lordara.cryptox;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Base class of the provider's signatures: a {@link java.security.Signature} whose engine calls go
 * to the _engine methods that the algorithm implements.
 */
public abstract class Signature extends java.security.Signature {

  protected Signature(String algorithm) {
    super(algorithm);
  }

  public abstract void _engineInitSign(PrivateKey privateKey) throws InvalidKeyException;

  /**
   * The random is stored before the one-argument init runs, so the subclass's
   * _engineInitSign(privateKey) can already read appRandom. A null random is stored as null, and
   * an init without a random leaves the previous value in place.
   */
  public void _engineInitSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException {
    this.appRandom = random;
    _engineInitSign(privateKey);
  }

  public abstract void _engineInitVerify(PublicKey publicKey) throws InvalidKeyException;

  public abstract void _engineUpdate(byte b) throws SignatureException;

  public abstract void _engineUpdate(byte[] b, int off, int len) throws SignatureException;

  public abstract byte[] _engineSign() throws SignatureException;

  public abstract boolean _engineVerify(byte[] sig) throws SignatureException;

  public void _engineSetParameter(String param, Object value) throws InvalidParameterException {
    // Both setters refuse by default with their declared checked exceptions, the string form
    // naming the parameter, so a subclass without parameters need override neither.
    throw new InvalidParameterException("no parameter " + param);
  }

  public void _engineSetParameter(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
    throw new InvalidAlgorithmParameterException("no parameters");
  }

  public Object _engineGetParameter(String param) throws InvalidParameterException {
    // Returns null for every name by default instead of refusing.
    return null;
  }

  @Override
  protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
    _engineInitSign(privateKey);
  }

  @Override
  protected void engineInitSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException {
    _engineInitSign(privateKey, random);
  }

  @Override
  protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
    _engineInitVerify(publicKey);
  }

  @Override
  protected void engineUpdate(byte b) throws SignatureException {
    _engineUpdate(b);
  }

  @Override
  protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
    _engineUpdate(b, off, len);
  }

  @Override
  protected byte[] engineSign() throws SignatureException {
    return _engineSign();
  }

  @Override
  protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
    return _engineVerify(sigBytes);
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void engineSetParameter(String param, Object value) throws InvalidParameterException {
    _engineSetParameter(param, value);
  }

  @Override
  protected void engineSetParameter(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
    _engineSetParameter(params);
  }

  @Override
  @SuppressWarnings("deprecation")
  protected Object engineGetParameter(String param) throws InvalidParameterException {
    return _engineGetParameter(param);
  }
}
