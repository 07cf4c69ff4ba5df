/*
 * Maps numeric client error codes to fixed English messages. The codes are plain int constants
 * rather than an enum, so any int can be passed in.
 */
package com.lordara.fido.constant;

/**
 * The error codes that the FIDO client reports to the app (FIDO UAF ErrorCode values, plus 255
 * for an unknown error), with their messages.
 */
public final class ErrorCode {
    public static final int NO_ERROR = 0x00;
    public static final int WAIT_USER_ACTION = 0x01;
    public static final int INSECURE_TRANSPORT = 0x02;
    public static final int USER_CANCELLED = 0x03;
    public static final int UNSUPPORTED_VERSION = 0x04;
    public static final int NO_SUITABLE_AUTHENTICATOR = 0x05;
    public static final int PROTOCOL_ERROR = 0x06;
    public static final int UNTRUSTED_FACET_ID = 0x07;
    /**
     * 0x08, 0x0a and 0x0b have no constant here, and getMessage reports them as unknown: 8 gives
     * "An unknown error occurred (8)."
     */
    public static final int KEY_DISAPPEARED_PERMANENTLY = 0x09;
    public static final int AUTHENTICATOR_ACCESS_DENIED = 0x0c;
    public static final int INVALID_TRANSACTION_CONTENT = 0x0d;
    public static final int USER_NOT_RESPONSIVE = 0x0e;
    public static final int INSUFFICIENT_AUTHENTICATOR_RESOURCES = 0x0f;
    public static final int USER_LOCKOUT = 0x10;
    public static final int USER_NOT_ENROLLED = 0x11;
    /**
     * 255 is the code FidoClientService sends for failures without a specific code. It has no case
     * of its own, so getMessage(255) returns "An unknown error occurred (255)."
     */
    public static final int UNKNOWN = 0xff;

    /**
     * Cannot be instantiated; only the constants and getMessage are meant to be used.
     */
    private ErrorCode() {
    }

    /** The message of an error code. */
    public static String getMessage(int code) {
        // Codes outside the listed cases, negative ones included, fall to the default text with
        // the number appended.
        switch (code) {
            case NO_ERROR: return "The operation completed with no error.";
            case WAIT_USER_ACTION: return "Waiting for the user to act.";
            case INSECURE_TRANSPORT: return "The connection is not secure.";
            case USER_CANCELLED: return "The user cancelled the operation.";
            case UNSUPPORTED_VERSION: return "The protocol version is not supported.";
            case NO_SUITABLE_AUTHENTICATOR: return "No authenticator matches the server's policy.";
            case PROTOCOL_ERROR: return "The protocol message is invalid.";
            case UNTRUSTED_FACET_ID: return "The app is not trusted for this AppID.";
            case KEY_DISAPPEARED_PERMANENTLY: return "The registered key is no longer available.";
            case AUTHENTICATOR_ACCESS_DENIED: return "Access to the authenticator was denied.";
            case INVALID_TRANSACTION_CONTENT: return "The transaction content cannot be shown.";
            case USER_NOT_RESPONSIVE: return "The user did not respond in time.";
            case INSUFFICIENT_AUTHENTICATOR_RESOURCES: return "The authenticator has no room for another key.";
            case USER_LOCKOUT: return "User verification is locked after too many failed attempts.";
            case USER_NOT_ENROLLED: return "The user has not enrolled a biometric or passcode.";
            default: return "An unknown error occurred (" + code + ").";
        }
    }
}
