/*
 * Declares one operation for overwriting held secret material with zeros.
 */
package com.lordara.cryptox;

/**
 * A key or state holding secret material that can be overwritten with zeros.
 */
public interface Zeroizable {
  void zeroize();
}
