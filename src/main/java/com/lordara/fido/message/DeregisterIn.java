/*
 * Arguments of one ASM Deregister call: the AppID and a single key ID. This differs from
 * DeregistrationRequest, which lists several AAID/key ID pairs.
 */
package com.lordara.fido.message;

/**
 * Arguments of the ASM Deregister request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class DeregisterIn {
    private String appID;
    private String keyID;

    public DeregisterIn() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

}
