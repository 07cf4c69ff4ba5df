/*
 * Adds no state or behaviour to PBEKeySpec. Each constructor forwards its arguments unchanged, so
 * only the type marks the password as one made of 8-bit units.
 */
package com.lordara.provider.crypto.spec;

import javax.crypto.spec.PBEKeySpec;

/**
 * A password for PKCS#5 key derivation whose characters are taken as 8-bit units
 * (one byte each, the low byte of each char).
 */
public class PBEKeySpec8 extends PBEKeySpec {

  public PBEKeySpec8(char[] password) {
    super(password);
  }

  public PBEKeySpec8(char[] password, byte[] salt, int iterationCount) {
    super(password, salt, iterationCount);
  }

  public PBEKeySpec8(char[] password, byte[] salt, int iterationCount, int keyLength) {
    super(password, salt, iterationCount, keyLength);
  }
}
