/*
 * Holds either a fixed PSS salt or only a salt size. When a salt is given, size always follows
 * from it.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * RSASSA-PSS parameters: a fixed salt, or the salt size in bytes (a random salt of that size).
 */
public class RSAPSSParameterSpec implements AlgorithmParameterSpec {
  private final byte[] salt;
  private final int size;

  public RSAPSSParameterSpec(int size) {
    this.salt = null;
    this.size = size;
  }

  public RSAPSSParameterSpec(byte[] salt) {
    this.salt = salt;
    // A 20-byte salt gives size 20, and a null salt gives size 0.
    this.size = salt == null ? 0 : salt.length;
  }

  /** The fixed salt, or null for a random one. */
  public byte[] getSalt() {
    return salt;
  }

  public int getSize() {
    return size;
  }
}
