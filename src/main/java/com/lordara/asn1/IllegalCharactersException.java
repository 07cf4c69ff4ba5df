/*
 * Signals that a string cannot be represented in a requested ASN.1 string type; as a subclass of
 * ASN1Exception it is also caught by existing ASN1Exception handlers.
 */
package com.lordara.asn1;

/**
 * Thrown when a string holds characters that the requested ASN.1 string type cannot carry.
 */
public class IllegalCharactersException extends ASN1Exception {
  private static final long serialVersionUID = 1L;

  public IllegalCharactersException(String msg) {
    super(msg);
  }

  /**
   * @param type   the requested ASN.1 string type name (e.g. "PRINTABLESTRING")
   * @param target the string that does not fit it
   */
  public IllegalCharactersException(String type, String target) {
    // The message names both the requested type and the offending string.
    super("illegal characters for " + type + ": " + target);
  }
}
