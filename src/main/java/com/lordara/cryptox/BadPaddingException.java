/*
 * Cipher's badPadding helper returns an instance of this class unchanged; otherwise it creates one
 * with the same message and the original as cause.
 */
package com.lordara.cryptox;

/**
 * The cryptox form of {@link javax.crypto.BadPaddingException}; a subclass of it, so JCA callers catch it as such.
 */
public class BadPaddingException extends javax.crypto.BadPaddingException {
  private static final long serialVersionUID = 1L;

  public BadPaddingException() {
    super();
  }

  public BadPaddingException(String msg) {
    super(msg);
  }
}
