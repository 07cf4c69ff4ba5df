/*
 * Adds the public value y to a KCDSA key that is also a platform PublicKey.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * A KCDSA public key y = g^(x^-1) mod p.
 */
public interface KCDSAPublicKey extends KCDSAKey, PublicKey {
  BigInteger getY();
}
