// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

public class SendBirdException extends Exception {
    public static final int ERR_CONNECTION_REQUIRED = 800101;
    public static final int ERR_CHANNEL_NOT_FOUND = 400201;
    public static final int ERR_INVALID_PARAMETER = 800110;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
