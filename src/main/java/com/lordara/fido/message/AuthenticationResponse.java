/*
 * Models the authentication response sent back to the server: a header, fcParams kept as a string,
 * and one signature assertion per authenticator. The class is a plain bean; it neither encodes
 * fcParams nor checks that assertions is non-empty.
 */
package com.lordara.fido.message;

/**
 * UAF authentication response to the server.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticationResponse {
    private OperationHeader header;
    private String fcParams;
    private AuthenticatorSignAssertion[] assertions;

    public AuthenticationResponse() {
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

    public AuthenticatorSignAssertion[] getAssertions() {
        return assertions;
    }

    public void setAssertions(AuthenticatorSignAssertion[] assertions) {
        this.assertions = assertions;
    }

}
