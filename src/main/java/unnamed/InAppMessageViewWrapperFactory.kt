/*
 * Builds in-app message display wrappers by passing every argument straight through to
 * InAppMessageViewWrapperImpl. There are two overloads. One takes no button views, and the other
 * also takes a list of button views and a close button. Both return the same implementation type.
 * The class is open, so a subclass can override either method to supply a different
 * InAppMessageDisplay.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

open class InAppMessageViewWrapperFactory : InAppMessageWrapperFactory {

    override fun createInAppMessageViewWrapper(
            inAppMessageView: View,
            inAppMessage: InAppMessageModel,
            inAppMessageViewLifecycleListener: InAppMessageLifecycleListener,
            configurationProvider: ConfigurationProvider,
            openingAnimation: Animation?,
            closingAnimation: Animation?,
            clickableInAppMessageView: View?
    ): InAppMessageDisplay {
        return InAppMessageViewWrapperImpl(inAppMessageView, inAppMessage, inAppMessageViewLifecycleListener, configurationProvider, openingAnimation, closingAnimation, clickableInAppMessageView)
    }

    /**
     * The nullable buttons and closeButton are forwarded unchanged, while the shorter overload
     * above leaves them out entirely.
     */
    override fun createInAppMessageViewWrapper(
            inAppMessageView: View,
            inAppMessage: InAppMessageModel,
            inAppMessageViewLifecycleListener: InAppMessageLifecycleListener,
            configurationProvider: ConfigurationProvider,
            openingAnimation: Animation?,
            closingAnimation: Animation?,
            clickableInAppMessageView: View?,
            buttons: List<View>?,
            closeButton: View?
    ): InAppMessageDisplay {
        return InAppMessageViewWrapperImpl(
                inAppMessageView,
                inAppMessage,
                inAppMessageViewLifecycleListener,
                configurationProvider,
                openingAnimation,
                closingAnimation,
                clickableInAppMessageView,
                buttons,
                closeButton
        )
    }
}
