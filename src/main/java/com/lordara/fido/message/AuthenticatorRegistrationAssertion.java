/*
 * Models one authenticator's entry in a registration response: the assertion string, its scheme
 * name, optional PNG display characteristics and optional extensions. It differs from
 * AuthenticatorSignAssertion only by the tcDisplayPNGCharacteristics field, so only this type can
 * carry display characteristics back to the server.
 */
package com.lordara.fido.message;

/**
 * A registration assertion of one authenticator in a UAF registration response.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticatorRegistrationAssertion {
    private String assertionScheme;
    private String assertion;
    private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
    /**
     * Null when there are no extensions; getExts returns this array itself, not a copy.
     */
    private Extension[] exts;

    public AuthenticatorRegistrationAssertion() {
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
