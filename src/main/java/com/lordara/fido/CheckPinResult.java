/*
 * Holds an immutable outcome of a PIN check: a numeric code, the id of the matching hash rule, and
 * a message. Validity is decided by the code alone.
 */
package com.lordara.fido;

/**
 * The result of checking a PIN against the PIN rules: 0 if it passes, else the rule's error code
 * (48 undecryptable, 49 continuous, 50 sequential, 51 repeated, 52 hash match, 53 bad rule), with
 * the id of the hash rule that matched and a message.
 */
public class CheckPinResult {
    private final int code;
    /**
     * Set only by the caller; nothing here ties it to the code, so it may be null for codes other
     * than 52.
     */
    private final String id;
    private final String message;

    public CheckPinResult(int code, String id, String message) {
        this.code = code;
        this.id = id;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only 0 counts as passing; every listed error code, and any other code, makes this false.
     */
    public boolean isValid() {
        return code == 0;
    }
}
