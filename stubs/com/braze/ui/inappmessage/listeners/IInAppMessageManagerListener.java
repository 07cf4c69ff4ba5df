// Stand-in for the Braze Android SDK's com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
// written from the app's caller BrazeManager. The defaults are the SDK's: show the message now, and
// leave clicks to the SDK (false).
package com.braze.ui.inappmessage.listeners;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.InAppMessageOperation;

public interface IInAppMessageManagerListener {
    default InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
        return InAppMessageOperation.DISPLAY_NOW;
    }

    default void beforeInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {
    }

    default void afterInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {
    }

    default void beforeInAppMessageViewClosed(View inAppMessageView, IInAppMessage inAppMessage) {
    }

    default void afterInAppMessageViewClosed(IInAppMessage inAppMessage) {
    }

    default boolean onInAppMessageClicked(IInAppMessage inAppMessage) {
        return false;
    }

    default boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton button) {
        return false;
    }

    default void onInAppMessageDismissed(IInAppMessage inAppMessage) {
    }
}
