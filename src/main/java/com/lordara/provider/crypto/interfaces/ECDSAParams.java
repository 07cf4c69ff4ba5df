/*
 * Exposes the curve coefficient a, the base point coordinates and the base point order for ECDSA.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;

/**
 * ECDSA domain parameters: curve coefficient a, base point (gx, gy) and its order.
 */
public interface ECDSAParams {
  BigInteger getA();

  BigInteger getGx();

  BigInteger getGy();

  BigInteger getOrder();
}
