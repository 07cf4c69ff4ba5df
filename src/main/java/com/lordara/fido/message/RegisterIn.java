/*
 * Arguments of one ASM Register call: the AppID, the username, the final challenge and the
 * requested attestation type, in a plain bean with no checks.
 */
package com.lordara.fido.message;

/**
 * Arguments of the ASM Register request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class RegisterIn {
    private String appID;
    private String username;
    private String finalChallenge;
    /**
     * A short that stays 0 when it is never set or is absent from the JSON, so a missing type
     * cannot be told apart from type 0.
     */
    private short attestationType;

    public RegisterIn() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public short getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(short attestationType) {
        this.attestationType = attestationType;
    }

}
