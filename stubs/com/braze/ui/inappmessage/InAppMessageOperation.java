// Stand-in for the Braze Android SDK's com.braze.ui.inappmessage.InAppMessageOperation; written from
// the app's caller BrazeManager: what to do with a message about to be shown.
package com.braze.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD
}
