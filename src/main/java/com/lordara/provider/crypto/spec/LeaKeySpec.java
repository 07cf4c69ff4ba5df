/*
 * Holds a LEA key and accepts only 16, 24 or 32 bytes, throwing InvalidKeyException for any other
 * length or for null.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.KeySpec;

/**
 * The raw bytes of a LEA key (16, 24 or 32 of them).
 */
public class LeaKeySpec implements KeySpec {
  private final byte[] key;

  public LeaKeySpec(byte[] key) throws java.security.InvalidKeyException {
    if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
      throw new java.security.InvalidKeyException("Invalid LEA key size");
    }
    // Cloning here and in getKey means later changes to either caller's array never reach the held
    // key.
    this.key = key.clone();
  }

  public byte[] getKey() {
    return key.clone();
  }
}
