/*
 * Adds no state or behaviour to PBEKeySpec. Each constructor forwards its arguments unchanged, so
 * only the type marks the password as one made of 16-bit units.
 */
package com.lordara.provider.crypto.spec;

import javax.crypto.spec.PBEKeySpec;

/**
 * A password for PKCS#5 key derivation whose characters are taken as 16-bit units
 * (two bytes each, big-endian, as in PKCS#12).
 */
public class PBEKeySpec16 extends PBEKeySpec {

  public PBEKeySpec16(char[] password) {
    super(password);
  }

  public PBEKeySpec16(char[] password, byte[] salt, int iterationCount) {
    super(password, salt, iterationCount);
  }

  public PBEKeySpec16(char[] password, byte[] salt, int iterationCount, int keyLength) {
    super(password, salt, iterationCount, keyLength);
  }
}
