/*
 * Holds the arguments of an ASM Authenticate call as a mutable bean whose public no-argument
 * constructor lets a JSON mapper create it empty and fill the fields one by one; nothing is
 * checked, so any field stays null until it is set.
 */
package com.lordara.fido.message;

/**
 * Arguments of the ASM Authenticate request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticateIn {
    private String appID;
    private String[] keyIDs;
    private String finalChallenge;
    private Transaction[] transaction;

    public AuthenticateIn() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this object
     * too.
     */
    public String[] getKeyIDs() {
        return keyIDs;
    }

    public void setKeyIDs(String[] keyIDs) {
        this.keyIDs = keyIDs;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public Transaction[] getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction[] transaction) {
        this.transaction = transaction;
    }

}
