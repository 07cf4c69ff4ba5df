/*
 * Describes one set of conditions on an authenticator, used in Policy's accepted and disallowed
 * lists. When a field is absent from the JSON, its array stays null and its number stays 0. Code
 * comparing an authenticator with these criteria therefore cannot tell an absent number from an
 * explicit 0. The numeric fields share the types of the same-named fields in AuthenticatorInfo, so
 * their values compare directly.
 */
package com.lordara.fido.message;

/**
 * Criteria that an authenticator must match to be accepted by a UAF policy.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class MatchCriteria {
    /**
     * An array here, while AuthenticatorInfo holds a single aaid string; the same
     * plural-versus-single pairing holds for authenticationAlgorithms and assertionSchemes.
     */
    private String[] aaid;
    /**
     * vendorID, keyIDs and authenticatorVersion have no counterpart field in AuthenticatorInfo.
     */
    private String[] vendorID;
    private String[] keyIDs;
    /**
     * A long, like AuthenticatorInfo.userVerification, so unsigned 32-bit values stay positive.
     */
    private long userVerification;
    private short keyProtection;
    private short matcherProtection;
    private long attachmentHint;
    private short tcDisplay;
    private short[] authenticationAlgorithms;
    private String[] assertionSchemes;
    private short[] attestationTypes;
    private short authenticatorVersion;
    private Extension[] exts;

    public MatchCriteria() {
    }

    public String[] getAaid() {
        return aaid;
    }

    public void setAaid(String[] aaid) {
        this.aaid = aaid;
    }

    public String[] getVendorID() {
        return vendorID;
    }

    public void setVendorID(String[] vendorID) {
        this.vendorID = vendorID;
    }

    public String[] getKeyIDs() {
        return keyIDs;
    }

    public void setKeyIDs(String[] keyIDs) {
        this.keyIDs = keyIDs;
    }

    public long getUserVerification() {
        return userVerification;
    }

    public void setUserVerification(long userVerification) {
        this.userVerification = userVerification;
    }

    public short getKeyProtection() {
        return keyProtection;
    }

    public void setKeyProtection(short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public short getMatcherProtection() {
        return matcherProtection;
    }

    public void setMatcherProtection(short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public long getAttachmentHint() {
        return attachmentHint;
    }

    public void setAttachmentHint(long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public short[] getAuthenticationAlgorithms() {
        return authenticationAlgorithms;
    }

    public void setAuthenticationAlgorithms(short[] authenticationAlgorithms) {
        this.authenticationAlgorithms = authenticationAlgorithms;
    }

    public String[] getAssertionSchemes() {
        return assertionSchemes;
    }

    public void setAssertionSchemes(String[] assertionSchemes) {
        this.assertionSchemes = assertionSchemes;
    }

    public short[] getAttestationTypes() {
        return attestationTypes;
    }

    public void setAttestationTypes(short[] attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public short getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    public void setAuthenticatorVersion(short authenticatorVersion) {
        this.authenticatorVersion = authenticatorVersion;
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
