/*
 * Declares a cryptox-package exception type with the JCE's two constructors, each passing straight
 * to the JCE superclass.
 */
package com.lordara.cryptox;

/**
 * The cryptox form of {@link javax.crypto.IllegalBlockSizeException}; a subclass of it, so JCA callers catch it as such.
 */
public class IllegalBlockSizeException extends javax.crypto.IllegalBlockSizeException {
  private static final long serialVersionUID = 1L;

  public IllegalBlockSizeException() {
    super();
  }

  public IllegalBlockSizeException(String msg) {
    super(msg);
  }
}
