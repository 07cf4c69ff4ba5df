/*
 * Names one key to remove, as the authenticator's AAID plus the key ID, both plain strings;
 * DeregistrationRequest carries an array of these.
 */
package com.lordara.fido.message;

/**
 * One authenticator key to deregister: AAID and key ID.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class DeregisterAuthenticator {
    private String aaid;
    private String keyID;

    public DeregisterAuthenticator() {
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

}
