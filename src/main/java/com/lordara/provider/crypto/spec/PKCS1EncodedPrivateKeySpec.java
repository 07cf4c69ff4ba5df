/*
 * Wraps PKCS#1-encoded private key bytes. getFormat reports "PKCS#1" for EncodedKeySpec's abstract
 * format.
 */
package com.lordara.provider.crypto.spec;

import java.security.spec.EncodedKeySpec;

/**
 * A private key in its PKCS#1 encoding (RSAPrivateKey SEQUENCE).
 */
public class PKCS1EncodedPrivateKeySpec extends EncodedKeySpec {

  public PKCS1EncodedPrivateKeySpec(byte[] encoded) {
    super(encoded);
  }

  public String getFormat() {
    return "PKCS#1";
  }
}
