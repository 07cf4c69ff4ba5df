/*
 * Holds a UAF policy as two arrays of MatchCriteria, both stored by reference and null until set.
 */
package com.lordara.fido.message;

/**
 * A UAF policy: sets of accepted criteria (one set must match as a whole) and disallowed criteria.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class Policy {
    /**
     * The outer array lists alternatives, and each inner array must match as a whole. For example,
     * [[A, B], [C]] is met by matching both A and B, or by matching C.
     */
    private MatchCriteria[][] accepted;
    private MatchCriteria[] disallowed;

    public Policy() {
    }

    public MatchCriteria[][] getAccepted() {
        return accepted;
    }

    public void setAccepted(MatchCriteria[][] accepted) {
        this.accepted = accepted;
    }

    public MatchCriteria[] getDisallowed() {
        return disallowed;
    }

    public void setDisallowed(MatchCriteria[] disallowed) {
        this.disallowed = disallowed;
    }

}
