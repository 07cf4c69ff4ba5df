/*
 * Holds the result of an ASM Authenticate call, an assertion and the name of its scheme, as two
 * strings with plain accessors; it has the same fields as RegisterOut, OperationOut and
 * PKCS1SignOut.
 */
package com.lordara.fido.message;

/**
 * Output of the ASM Authenticate request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticateOut {
    private String assertion;
    private String assertionScheme;

    public AuthenticateOut() {
    }

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

}
