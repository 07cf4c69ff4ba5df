/*
 * A mutable bean for one row of the ASM key store. Database.read fills it column by column, and
 * Database.insert writes it back through the getters.
 */
package com.lordara.fido.authenticator.db.data;

/**
 * A key registered with the authenticator, as the ASM stores it (all values base64url): key ID,
 * key handle, AppID and the ID of the app that registered it.
 */
public class KeyRegistrationData {
    private String keyID;
    private String keyHandle;
    private String appID;
    /**
     * May be null, since the caller_id column is the only one allowed to be empty.
     */
    private String callerID;

    public KeyRegistrationData() {
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getCallerID() {
        return callerID;
    }

    public void setCallerID(String callerID) {
        this.callerID = callerID;
    }
}
