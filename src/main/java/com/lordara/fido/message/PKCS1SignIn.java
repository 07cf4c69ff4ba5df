/*
 * Arguments of the PKCS#1 signing call, shaped like AuthenticateIn but with a signatureAlgorithm
 * string in place of transaction data. The class only stores values: it does not check that
 * signatureAlgorithm names a known algorithm or that keyIDs is non-empty.
 */
package com.lordara.fido.message;

/**
 * Arguments of the ASM PKCS#1 signing request (an extension of the UAF ASM requests): the AppID, the keys that may sign, the final challenge and the signature algorithm.
 */
public class PKCS1SignIn {
    private String appID;
    /**
     * Stored and returned by reference; null until set.
     */
    private String[] keyIDs;
    private String finalChallenge;
    private String signatureAlgorithm;

    public PKCS1SignIn() {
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

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

}
