/*
 * Declares a cryptox-package exception type with the JCE's two constructors, each passing straight
 * to the JCE superclass.
 */
package com.lordara.cryptox;

/**
 * The cryptox form of {@link javax.crypto.ShortBufferException}; a subclass of it, so JCA callers catch it as such.
 */
public class ShortBufferException extends javax.crypto.ShortBufferException {
  private static final long serialVersionUID = 1L;

  public ShortBufferException() {
    super();
  }

  public ShortBufferException(String msg) {
    super(msg);
  }
}
