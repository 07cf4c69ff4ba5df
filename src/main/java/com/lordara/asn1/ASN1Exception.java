/*
 * Carries ASN.1 coding failures as one checked exception, optionally with a message and the
 * underlying cause.
 */
package com.lordara.asn1;

/**
 * Thrown when an ASN.1 encoding or decoding fails; the cause, if any, is kept.
 */
public class ASN1Exception extends Exception {
  private static final long serialVersionUID = 1L;

  public ASN1Exception() {
    super();
  }

  public ASN1Exception(String msg) {
    super(msg);
  }

  public ASN1Exception(Exception ex) {
    // With only a cause given, the cause's toString becomes the message; a null cause gives a null
    // message and no cause.
    super(ex == null ? null : ex.toString(), ex);
  }

  public ASN1Exception(Exception ex, String msg) {
    super(msg, ex);
  }
}
