/*
 * Holds the plaintext contents of a key handle, built only through its Builder so that a missing
 * key ID is filled with random bytes at creation. The object is immutable by reference and
 * Serializable, so its field layout and serialVersionUID define the stored form.
 */
package com.lordara.fido.authenticator.data;

import java.io.Serializable;
import java.security.SecureRandom;

/**
 * The contents of a key handle before the authenticator wraps it: the key ID, the key handle
 * access token (nym) it is bound to, the user's private key (DER, or encrypted for passcode mode),
 * the username and the sign counter. The authenticator stores it Java-serialized.
 */
public class RawKeyHandle implements Serializable {
    /**
     * Changing this makes key handles serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private final byte[] keyID;
    private final byte[] khAccessToken;
    /**
     * Stored as given; its format depends on the user verification mode it was created under.
     */
    private final byte[] uAuthPrivateKey;
    private final byte[] username;
    /**
     * Zero unless set on the Builder.
     */
    private final int signCounter;

    /**
     * The arrays are taken by reference and the getters return the same arrays, so a caller who
     * writes into one changes this handle.
     */
    private RawKeyHandle(Builder b) {
        this.keyID = b.keyID;
        this.khAccessToken = b.khAccessToken;
        this.uAuthPrivateKey = b.uAuthPrivateKey;
        this.username = b.username;
        this.signCounter = b.signCounter;
    }

    public byte[] getKeyID() {
        return keyID;
    }

    public byte[] getKhAccessToken() {
        return khAccessToken;
    }

    public byte[] getuAuthPrivateKey() {
        return uAuthPrivateKey;
    }

    public byte[] getUsername() {
        return username;
    }

    public int getSignCounter() {
        return signCounter;
    }

    /**
     * Builds a key handle; a new random 32-byte key ID is made unless one is set.
     */
    public static class Builder {
        private byte[] keyID;
        private byte[] khAccessToken;
        private byte[] uAuthPrivateKey;
        private byte[] username;
        private int signCounter;

        public Builder setKeyID(byte[] keyID) {
            this.keyID = keyID;
            return this;
        }

        public Builder setKhAccessToken(byte[] khAccessToken) {
            this.khAccessToken = khAccessToken;
            return this;
        }

        public Builder setuAuthPrivateKey(byte[] uAuthPrivateKey) {
            this.uAuthPrivateKey = uAuthPrivateKey;
            return this;
        }

        public Builder setUsername(byte[] username) {
            this.username = username;
            return this;
        }

        public Builder setSignCounter(int signCounter) {
            this.signCounter = signCounter;
            return this;
        }

        /**
         * create() writes the generated ID back into the Builder, so a second create() on the same
         * Builder reuses that ID rather than drawing a new one.
         */
        public RawKeyHandle create() {
            if (keyID == null) {
                // 32 bytes from a fresh SecureRandom, so two handles built without an explicit ID
                // get independent IDs.
                keyID = new byte[32];
                new SecureRandom().nextBytes(keyID);
            }
            return new RawKeyHandle(this);
        }
    }
}
