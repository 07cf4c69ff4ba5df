/*
 * Turns each protected engine method of the JCA parameters SPI into a call on a public _engine
 * counterpart, so subclasses implement only those. The spec passed to init first goes through
 * CipherSpi.toCryptoxSpec. The spec returned by getParameterSpec is checked against the requested
 * class before the cast.
 */
package com.lordara.cryptox;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * Base class of the provider's algorithm parameters: a {@link java.security.AlgorithmParametersSpi}
 * whose engine calls go to the _engine methods that the algorithm implements.
 */
public abstract class AlgorithmParametersSpi extends java.security.AlgorithmParametersSpi {

  public abstract byte[] _engineGetEncoded() throws IOException;

  public abstract byte[] _engineGetEncoded(String format) throws IOException;

  public AlgorithmParameterSpec _engineGetParameterSpec(Class paramSpec)
      throws InvalidParameterSpecException {
    // Default for subclasses that return no spec; override it to support specific spec classes.
    throw new InvalidParameterSpecException("parameter spec not supported: " + paramSpec);
  }

  public abstract void _engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException;

  public abstract void _engineInit(byte[] params) throws IOException;

  public abstract void _engineInit(byte[] params, String format) throws IOException;

  public abstract String _engineToString();

  @Override
  protected byte[] engineGetEncoded() throws IOException {
    return _engineGetEncoded();
  }

  @Override
  protected byte[] engineGetEncoded(String format) throws IOException {
    return _engineGetEncoded(format);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T extends AlgorithmParameterSpec> T engineGetParameterSpec(Class<T> paramSpec)
      throws InvalidParameterSpecException {
    AlgorithmParameterSpec spec = _engineGetParameterSpec(paramSpec);
    // Guards the unchecked cast below: a spec of another class is rejected, while a null result or
    // a null class passes through unchanged.
    if (spec != null && paramSpec != null && !paramSpec.isInstance(spec)) {
      throw new InvalidParameterSpecException("not a " + paramSpec.getName());
    }
    return (T) spec;
  }

  @Override
  protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
    // _engineInit receives whatever CipherSpi.toCryptoxSpec returns for the caller's spec, which
    // need not be the same object.
    _engineInit(CipherSpi.toCryptoxSpec(paramSpec));
  }

  @Override
  protected void engineInit(byte[] params) throws IOException {
    _engineInit(params);
  }

  @Override
  protected void engineInit(byte[] params, String format) throws IOException {
    _engineInit(params, format);
  }

  @Override
  protected String engineToString() {
    return _engineToString();
  }
}
