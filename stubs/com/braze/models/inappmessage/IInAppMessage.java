// Stand-in for the Braze Android SDK's com.braze.models.inappmessage.IInAppMessage; written from the
// app's caller BrazeManager, which reads the message type and its uri.
package com.braze.models.inappmessage;

import android.net.Uri;

import com.braze.enums.inappmessage.MessageType;

public interface IInAppMessage {
    MessageType getMessageType();

    Uri getUri();
}
