/*
 * Exposes the KCDSA domain parameters p, q and g as BigIntegers.
 */
package com.lordara.provider.crypto.interfaces;

import java.math.BigInteger;

/**
 * KCDSA domain parameters (TTAK.KO-12.0001): prime p, subprime q and generator g.
 */
public interface KCDSAParams {
  BigInteger getP();

  BigInteger getQ();

  BigInteger getG();
}
