/*
 * Models the registration response sent back to the server: a header, fcParams as a string and one
 * registration assertion per authenticator. It mirrors AuthenticationResponse, except that its
 * assertions are AuthenticatorRegistrationAssertion, which can also carry PNG display
 * characteristics.
 */
package com.lordara.fido.message;

/**
 * UAF registration response to the server.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class RegistrationResponse {
    private OperationHeader header;
    private String fcParams;
    private AuthenticatorRegistrationAssertion[] assertions;

    public RegistrationResponse() {
    }

    public OperationHeader getHeader() {
        return header;
    }

    public void setHeader(OperationHeader header) {
        this.header = header;
    }

    public String getFcParams() {
        return fcParams;
    }

    public void setFcParams(String fcParams) {
        this.fcParams = fcParams;
    }

    public AuthenticatorRegistrationAssertion[] getAssertions() {
        return assertions;
    }

    public void setAssertions(AuthenticatorRegistrationAssertion[] assertions) {
        this.assertions = assertions;
    }

}
