/*
 * A Gson bean that pairs one AppID string with the key ID strings registered under it.
 */
package com.lordara.fido.message;

/**
 * The keys registered for one AppID.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AppRegistration {
    private String appID;
    /**
     * Null rather than empty when the member is absent from the parsed JSON.
     */
    private String[] keyIDs;

    public AppRegistration() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String[] getKeyIDs() {
        return keyIDs;
    }

    public void setKeyIDs(String[] keyIDs) {
        this.keyIDs = keyIDs;
    }

}
