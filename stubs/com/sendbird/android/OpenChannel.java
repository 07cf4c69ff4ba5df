// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

/** Only named by the channel handler's enter/exit callbacks; the app opens no open channels. */
public class OpenChannel extends BaseChannel {
    private static final long serialVersionUID = 1L;

    OpenChannel(String url, String name, String coverUrl, String data, String customType, long createdAt) {
        super(url, name, coverUrl, data, customType, createdAt);
    }

    @Override
    SendBirdException checkCanSend() {
        return Store.connected() ? null : Store.notConnected();
    }

    @Override
    void messageAdded(BaseMessage message) {
    }
}
