package com.lordara.cryptox;

/**
 * The cryptox secret key type; every cryptox secret key is also a {@link javax.crypto.SecretKey}.
 */
public interface SecretKey extends javax.crypto.SecretKey {
}
