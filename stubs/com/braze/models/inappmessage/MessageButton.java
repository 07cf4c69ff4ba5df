// Stand-in for the Braze Android SDK's com.braze.models.inappmessage.MessageButton; written from the
// app's caller BrazeManager, which only passes it on.
package com.braze.models.inappmessage;

import android.net.Uri;

public class MessageButton {
    private final int id;
    private final String text;
    private final Uri uri;

    public MessageButton(int id, String text, Uri uri) {
        this.id = id;
        this.text = text;
        this.uri = uri;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Uri getUri() {
        return uri;
    }
}
