/*
 * Models one authenticator's entry in an authentication response: the assertion string, its scheme
 * name and optional extensions, with plain accessors and no checks. Its assertion and scheme
 * fields mirror AuthenticateOut, so an ASM result can be copied across field by field.
 */
package com.lordara.fido.message;

/**
 * A signature assertion of one authenticator in a UAF authentication response.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticatorSignAssertion {
    private String assertionScheme;
    private String assertion;
    private Extension[] exts;

    public AuthenticatorSignAssertion() {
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

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
