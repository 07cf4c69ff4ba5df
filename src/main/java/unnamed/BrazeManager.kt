package unnamed

import unnamed.WebLauncher as WebNavigator

import android.app.Application
import android.view.View
import com.appboy.enums.NotificationSubscriptionType
import org.json.JSONObject

/**
 * Wrapper whose calls are silently ignored until initialize has set the SDK instance.
 */
object BrazeManager {
    private var brazeInstance: SdkInstanceProvider? = null

    @JvmStatic
    val brazeActivityLifecycleCallbackListener: Application.ActivityLifecycleCallbacks
        get() = BrazeLifecycleCallbackListener()

    @JvmStatic
    fun initialize(app: Application) {
        brazeInstance = SdkInstanceProvider.getInstance(app.applicationContext)
        InAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(app.applicationContext)
        InAppMessageManager.getInstance().setCustomInAppMessageManagerListener(object : InAppMessageEventListener {
            override fun beforeInAppMessageDisplayed(inAppMessage: InAppMessage): InAppMessageDisplayChoice {
                return super.beforeInAppMessageDisplayed(inAppMessage)
            }

            override fun afterInAppMessageViewOpened(view: View, inAppMessage: InAppMessage) {
                super.afterInAppMessageViewOpened(view, inAppMessage)
            }

            override fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, messageButton: InAppMessageButton, clickAction: MessageClickAction?): Boolean {
                return super.onInAppMessageButtonClicked(inAppMessage, messageButton, clickAction)
            }

            override fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, messageButton: InAppMessageButton): Boolean {
                return super.onInAppMessageButtonClicked(inAppMessage, messageButton)
            }

            override fun beforeInAppMessageViewOpened(view: View, inAppMessage: InAppMessage) {
                super.beforeInAppMessageViewOpened(view, inAppMessage)
            }

            override fun afterInAppMessageViewClosed(inAppMessage: InAppMessage) {
                super.afterInAppMessageViewClosed(inAppMessage)
            }

            override fun beforeInAppMessageViewClosed(view: View, inAppMessage: InAppMessage) {
                super.beforeInAppMessageViewClosed(view, inAppMessage)
            }

            override fun onInAppMessageClicked(inAppMessage: InAppMessage, clickAction: MessageClickAction?): Boolean {
                return super.onInAppMessageClicked(inAppMessage, clickAction)
            }

            // Slideup, modal and full messages that carry a uri open it in the app's web navigator
            // and hide the message; returning true marks the click as handled here. Any other
            // type, or a null uri, returns false.
            override fun onInAppMessageClicked(inAppMessage: InAppMessage): Boolean {
                var isHandledByApplication = false
                when (inAppMessage.messageType) {
                    MessageType.SLIDEUP, MessageType.MODAL, MessageType.FULL -> {
                        val messageUri = inAppMessage.uri
                        if (messageUri != null) {
                            WebNavigator.get().loadUrl(messageUri.toString())
                            isHandledByApplication = true
                            InAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
                        }
                    }
                }
                return isHandledByApplication
            }

            override fun onInAppMessageDismissed(inAppMessage: InAppMessage) {
                super.onInAppMessageDismissed(inAppMessage)
            }
        })
        // The push token is registered only after brazeInstance is set, since
        // setRegisteredPushToken does nothing while it is null.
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
            // A null currentUser skips the update; false maps to UNSUBSCRIBED rather than a
            // neutral state.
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
            // A data string that is not a JSON object throws; the exception is printed and no
            // event is logged.
            try {
                val e = BrazeEventProperties(JSONObject(data))
                brazeInstance!!.logCustomEvent(eventName, e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
