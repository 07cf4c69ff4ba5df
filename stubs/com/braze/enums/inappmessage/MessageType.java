// Stand-in for the Braze Android SDK's com.braze.enums.inappmessage.MessageType; written from the
// app's caller BrazeManager (slideup, modal and full messages open their uri).
package com.braze.enums.inappmessage;

public enum MessageType {
    NONE,
    SLIDEUP,
    MODAL,
    FULL,
    HTML_FULL,
    HTML
}
