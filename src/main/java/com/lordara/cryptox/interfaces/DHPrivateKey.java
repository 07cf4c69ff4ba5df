package com.lordara.cryptox.interfaces;

/**
 * The cryptox Diffie-Hellman private key type; also a {@link javax.crypto.interfaces.DHPrivateKey}.
 */
public interface DHPrivateKey extends javax.crypto.interfaces.DHPrivateKey {
}
