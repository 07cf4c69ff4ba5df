/*
 * Result of the PKCS#1 signing call: the assertion and its scheme name as strings, the same fields
 * as OperationOut.
 */
package com.lordara.fido.message;

/**
 * Output of the ASM PKCS#1 signing request.
 */
public class PKCS1SignOut {
    private String assertion;
    private String assertionScheme;

    public PKCS1SignOut() {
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
