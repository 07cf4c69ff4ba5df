/*
 * Adds the secret value x to a KCDSA key that is also a platform PrivateKey.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * A KCDSA private key x (the public key is y = g^(x^-1) mod p).
 */
public interface KCDSAPrivateKey extends KCDSAKey, PrivateKey {
  BigInteger getX();
}
