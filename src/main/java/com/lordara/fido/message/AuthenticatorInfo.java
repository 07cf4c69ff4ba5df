/*
 * Holds everything one authenticator reports through GetInfo, one instance per element of
 * GetInfoOut's array. Every field is set on its own and nothing is validated. A field absent from
 * the JSON keeps its Java default: null for references, 0 for numbers and false for booleans. As a
 * result, callers cannot tell an absent numeric field from an explicit zero.
 */
package com.lordara.fido.message;

/**
 * What the ASM reports about an authenticator (GetInfo).
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticatorInfo {
    private short authenticatorIndex;
    private Version[] asmVersions;
    /**
     * The field keeps the "is" prefix while its accessors drop it
     * (isUserEnrolled/setUserEnrolled). With Gson's field-name mapping the JSON key is therefore
     * "isUserEnrolled", but a mapper that works through bean accessors would see a property
     * "userEnrolled". Renaming the field changes the wire format.
     */
    private boolean isUserEnrolled;
    private boolean hasSettings;
    private String aaid;
    private String assertionScheme;
    /**
     * A single short here, while MatchCriteria holds an array of them under
     * authenticationAlgorithms.
     */
    private short authenticationAlgorithm;
    /**
     * Stored and returned by reference; null when the ASM sends none, which is not the same as an
     * empty array.
     */
    private short[] attestationTypes;
    /**
     * Kept as a long rather than an int so an unsigned 32-bit value stays non-negative: 0x80000000
     * reads as 2147483648 here but would be -2147483648 in an int.
     */
    private long userVerification;
    private short keyProtection;
    private short matcherProtection;
    /**
     * Also a long, for the same unsigned 32-bit reason as userVerification.
     */
    private long attachmentHint;
    /**
     * Same "is"-prefix pattern as isUserEnrolled, and isRoamingAuthenticator below follows it too:
     * the JSON key is "isSecondFactorOnly", while the accessors
     * isSecondFactorOnly/setSecondFactorOnly give the bean property "secondFactorOnly".
     */
    private boolean isSecondFactorOnly;
    private boolean isRoamingAuthenticator;
    private String[] supportedExtensionIDs;
    private short tcDisplay;
    private String tcDisplayContentType;
    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    private String title;
    private String description;
    private String icon;

    public AuthenticatorInfo() {
    }

    public short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setAuthenticatorIndex(short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public Version[] getAsmVersions() {
        return asmVersions;
    }

    public void setAsmVersions(Version[] asmVersions) {
        this.asmVersions = asmVersions;
    }

    public boolean isUserEnrolled() {
        return isUserEnrolled;
    }

    public void setUserEnrolled(boolean isUserEnrolled) {
        this.isUserEnrolled = isUserEnrolled;
    }

    public boolean isHasSettings() {
        return hasSettings;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public void setAuthenticationAlgorithm(short authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public short[] getAttestationTypes() {
        return attestationTypes;
    }

    public void setAttestationTypes(short[] attestationTypes) {
        this.attestationTypes = attestationTypes;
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

    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    public void setSecondFactorOnly(boolean isSecondFactorOnly) {
        this.isSecondFactorOnly = isSecondFactorOnly;
    }

    public boolean isRoamingAuthenticator() {
        return isRoamingAuthenticator;
    }

    public void setRoamingAuthenticator(boolean isRoamingAuthenticator) {
        this.isRoamingAuthenticator = isRoamingAuthenticator;
    }

    public String[] getSupportedExtensionIDs() {
        return supportedExtensionIDs;
    }

    public void setSupportedExtensionIDs(String[] supportedExtensionIDs) {
        this.supportedExtensionIDs = supportedExtensionIDs;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public void setTcDisplay(short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    public void setTcDisplayContentType(String tcDisplayContentType) {
        this.tcDisplayContentType = tcDisplayContentType;
    }

    public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
