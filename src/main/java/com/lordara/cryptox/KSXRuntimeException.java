/*
 * Defines an unchecked exception carrying a message and optionally a cause, so module failures
 * need no throws clauses.
 */
package com.lordara.cryptox;

/**
 * Thrown when the crypto module's self tests or state checks fail (a KS X / FIPS style module
 * error); unchecked.
 */
public class KSXRuntimeException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public KSXRuntimeException(String msg) {
    super(msg);
  }

  public KSXRuntimeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
