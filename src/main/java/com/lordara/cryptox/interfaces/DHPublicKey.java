package com.lordara.cryptox.interfaces;

/**
 * The cryptox Diffie-Hellman public key type; also a {@link javax.crypto.interfaces.DHPublicKey}.
 */
public interface DHPublicKey extends javax.crypto.interfaces.DHPublicKey {
}
