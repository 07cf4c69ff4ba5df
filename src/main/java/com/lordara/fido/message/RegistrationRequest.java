/*
 * Models the server's registration request: a header, the challenge, the username and the policy
 * that limits which authenticators may register. It only stores these values, and any of them is
 * null until set.
 */
package com.lordara.fido.message;

/**
 * UAF registration request from the server.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class RegistrationRequest {
    private OperationHeader header;
    private String challenge;
    private String username;
    /**
     * The same Policy type as in AuthenticationRequest.
     */
    private Policy policy;

    public RegistrationRequest() {
    }

    public OperationHeader getHeader() {
        return header;
    }

    public void setHeader(OperationHeader header) {
        this.header = header;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

}
