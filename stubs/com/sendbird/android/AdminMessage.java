// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    private static final long serialVersionUID = 1L;

    AdminMessage(long messageId, String channelUrl, long createdAt, String message, String data, String customType) {
        super(messageId, channelUrl, createdAt, message, data, customType);
    }
}
