/*
 * Declares a cryptox-package exception type with the JCE's two constructors, each passing straight
 * to the JCE superclass.
 */
package com.lordara.cryptox;

/**
 * The cryptox form of {@link javax.crypto.NoSuchPaddingException}; a subclass of it, so JCA callers catch it as such.
 */
public class NoSuchPaddingException extends javax.crypto.NoSuchPaddingException {
  private static final long serialVersionUID = 1L;

  public NoSuchPaddingException() {
    super();
  }

  public NoSuchPaddingException(String msg) {
    super(msg);
  }
}
