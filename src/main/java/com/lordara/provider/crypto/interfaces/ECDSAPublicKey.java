/*
 * Gives an ECDSA public key as affine point coordinates plus its domain parameters.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * An ECDSA public point (x, y) with its domain parameters.
 */
public interface ECDSAPublicKey extends PublicKey {
  ECDSAParams getParams();

  BigInteger getX();

  BigInteger getY();
}
