/*
 * Models the server's deregistration request: a header and the list of AAID/key ID pairs to
 * remove. The authenticators array is stored and returned by reference and is null until set.
 */
package com.lordara.fido.message;

/**
 * UAF deregistration request from the server.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class DeregistrationRequest {
    private OperationHeader header;
    private DeregisterAuthenticator[] authenticators;

    public DeregistrationRequest() {
    }

    public OperationHeader getHeader() {
        return header;
    }

    public void setHeader(OperationHeader header) {
        this.header = header;
    }

    public DeregisterAuthenticator[] getAuthenticators() {
        return authenticators;
    }

    public void setAuthenticators(DeregisterAuthenticator[] authenticators) {
        this.authenticators = authenticators;
    }

}
