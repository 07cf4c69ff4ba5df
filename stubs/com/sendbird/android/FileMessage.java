// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

public class FileMessage extends BaseMessage {
    private static final long serialVersionUID = 1L;

    final User sender;
    final String url;
    final String name;
    final String type;
    final int size;
    final String requestId;

    FileMessage(long messageId, String channelUrl, long createdAt, String data, String customType,
                User sender, String requestId, String url, String name, String type, int size) {
        super(messageId, channelUrl, createdAt, "", data, customType);
        this.sender = sender;
        this.url = url == null ? "" : url;
        this.name = name == null ? "" : name;
        this.type = type == null ? "" : type;
        this.size = size;
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public User getSender() {
        return sender;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }
}
