/*
 * Models the server's authentication request: a header, the challenge, optional transaction data
 * and a policy. It only stores references, and the getters return the stored arrays and nested
 * objects, so these are shared with the caller.
 */
package com.lordara.fido.message;

/**
 * UAF authentication request from the server.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class AuthenticationRequest {
    private OperationHeader header;
    private String challenge;
    /**
     * Stays null when the request carries no transaction, so code reading it must check for null
     * before iterating.
     */
    private Transaction[] transaction;
    private Policy policy;

    public AuthenticationRequest() {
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

    public Transaction[] getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction[] transaction) {
        this.transaction = transaction;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

}
