/*
 * Wraps a single Braze instance behind static calls, set up once by initialize. Every other method
 * does nothing until initialize has stored the instance. initialize also installs an in-app
 * message listener that opens the message's URI in the app's web launcher. It also registers any
 * push token that PushNotificationManager already holds. Event properties reach Braze as a JSON
 * string, which is parsed into BrazeProperties.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.app.Application
import android.view.View
import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import org.json.JSONObject

object BrazeManager {
    private var brazeInstance: Braze? = null

    /**
     * Each read builds a new listener object rather than returning a shared one.
     */
    @JvmStatic
    val brazeActivityLifecycleCallbackListener: Application.ActivityLifecycleCallbacks
        get() = BrazeActivityLifecycleCallbackListener()

    @JvmStatic
    fun initialize(app: Application) {
        brazeInstance = Braze.getInstance(app.applicationContext)
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(app.applicationContext)
        // Every callback except onInAppMessageClicked simply defers to the library's default
        // behaviour.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
            override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                return super.beforeInAppMessageDisplayed(inAppMessage)
            }

            override fun afterInAppMessageViewOpened(view: View, inAppMessage: IInAppMessage) {
                super.afterInAppMessageViewOpened(view, inAppMessage)
            }

            override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, messageButton: MessageButton): Boolean {
                return super.onInAppMessageButtonClicked(inAppMessage, messageButton)
            }

            override fun beforeInAppMessageViewOpened(view: View, inAppMessage: IInAppMessage) {
                super.beforeInAppMessageViewOpened(view, inAppMessage)
            }

            override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
                super.afterInAppMessageViewClosed(inAppMessage)
            }

            override fun beforeInAppMessageViewClosed(view: View, inAppMessage: IInAppMessage) {
                super.beforeInAppMessageViewClosed(view, inAppMessage)
            }

            // Returns true only for slide-up, modal or full messages that carry a URI. In those
            // cases the URL is opened through the web launcher and the message is hidden, so Braze
            // does not act on the click itself. Any other type, or a missing URI, returns false
            // and leaves the click to Braze.
            override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
                var isHandledByApplication = false
                when (inAppMessage.messageType) {
                    MessageType.SLIDEUP, MessageType.MODAL, MessageType.FULL -> {
                        val messageUri = inAppMessage.uri
                        if (messageUri != null) {
                            WebNavigator.get().loadUrl(messageUri.toString())
                            isHandledByApplication = true
                            BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
                        }
                    }
                    else -> Unit
                }
                return isHandledByApplication
            }

            override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
                super.onInAppMessageDismissed(inAppMessage)
            }
        })
        // An empty token means none is known yet, and no token is registered.
        val fcmToken: String = PushNotificationManager.getInstance().newFcmToken
        if (fcmToken.isNotEmpty()) {
            setRegisteredPushToken(fcmToken)
        }
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        if(brazeInstance != null)
            brazeInstance!!.logCustomEvent(eventName)
    }

    @JvmStatic
    fun setPushNotificationSubscriptionType(isSubscribe: Boolean) {
        if(brazeInstance != null)
            brazeInstance!!.currentUser?.setPushNotificationSubscriptionType(
                if (isSubscribe) NotificationSubscriptionType.OPTED_IN else
                    NotificationSubscriptionType.UNSUBSCRIBED)
    }

    @JvmStatic
    fun setRegisteredPushToken(str: String) {
        if(brazeInstance != null)
            brazeInstance!!.setRegisteredPushToken(str)
    }

    @JvmStatic
    fun setUserId(str: String) {
        if(brazeInstance != null)
            brazeInstance!!.changeUser(str)
    }

    @JvmStatic
    fun logEvent(eventName: String, data: String) {
        if(brazeInstance != null)
            try {
                val e = BrazeProperties(JSONObject(data))
                brazeInstance!!.logCustomEvent(eventName, e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
