/*
 * Gives an ECDSA private key's secret scalar together with its domain parameters.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * An ECDSA private key d with its domain parameters.
 */
public interface ECDSAPrivateKey extends PrivateKey {
  ECDSAParams getParams();

  BigInteger getD();
}
