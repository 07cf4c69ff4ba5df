/*
 * Holds password-and-object based encryption parameters. The salt and iteration count go to the
 * superclass constructor; the object name and the key-factor identifiers are kept here.
 */
package com.lordara.cryptox.spec;

/**
 * Parameters of password-and-object based encryption: the PBE salt and iteration count plus the
 * name of the protected object and the identifiers of the key factors that enter the key.
 */
public class PEOBEParameterSpec extends PBEParameterSpec {
  private final String objectName;
  private final String[] keyFactorIDs;

  public PEOBEParameterSpec(byte[] salt, int iterationCount, String objectName, String[] keyFactorIDs) {
    super(salt, iterationCount);
    this.objectName = objectName;
    // The array is cloned here and again in the getter, so writes to the caller's array or to a
    // returned array never reach this object; null stays null.
    this.keyFactorIDs = keyFactorIDs == null ? null : keyFactorIDs.clone();
  }

  public String getObjectName() {
    return objectName;
  }

  public String[] getKeyFactorIDs() {
    return keyFactorIDs == null ? null : keyFactorIDs.clone();
  }
}
