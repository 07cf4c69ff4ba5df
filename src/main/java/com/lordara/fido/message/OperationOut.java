/*
 * A generic result of an ASM call, holding an assertion and its scheme name; it matches
 * RegisterOut, AuthenticateOut and PKCS1SignOut field for field.
 */
package com.lordara.fido.message;

/**
 * Output of an ASM operation that returns an assertion (Register, Authenticate, PKCS1Sign).
 */
public class OperationOut {
    private String assertion;
    private String assertionScheme;

    public OperationOut() {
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
