// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

/**
 * Only sender and request id are added; the SDK's UserMessage also carries translations.
 */
public class UserMessage extends BaseMessage {
    private static final long serialVersionUID = 1L;

    final User sender;
    final String requestId;

    UserMessage(long messageId, String channelUrl, long createdAt, String message, String data, String customType,
                User sender, String requestId) {
        super(messageId, channelUrl, createdAt, message, data, customType);
        this.sender = sender;
        this.requestId = requestId;
    }

    public User getSender() {
        return sender;
    }

    public String getRequestId() {
        return requestId;
    }
}
