/*
 * Models the header shared by every UAF request and response: protocol version, operation name,
 * AppID, server data and extensions. Registration, authentication and deregistration messages all
 * use this one class, so a change here alters all of them. op is a free string; nothing here
 * limits it to "Reg", "Auth" or "Dereg".
 */
package com.lordara.fido.message;

/**
 * Header of a UAF protocol message: protocol version, operation ("Reg", "Auth", "Dereg"), AppID, server data and extensions.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class OperationHeader {
    private Version upv;
    private String op;
    private String appID;
    private String serverData;
    private Extension[] exts;

    public OperationHeader() {
    }

    public Version getUpv() {
        return upv;
    }

    public void setUpv(Version upv) {
        this.upv = upv;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getServerData() {
        return serverData;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
