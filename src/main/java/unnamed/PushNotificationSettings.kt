/*
 * Keeps push-notification consent in step across the OS notification setting, locally stored flags
 * and a server. updatePushSettings builds the request parameters and hands them to
 * callUpdatePushApi, which stores the server's answer in AppPreferences2. The two private fields
 * are state shared by onPause and syncOnResumePush. onPause must run before a resume for
 * syncOnResumePush to detect a permission change. moveDeviceAlarmSetting opens the system
 * notification screen for this app, where such a change is made.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqUpdatePush
import com.minolio.base.data.entity.GetUpdatePushStatus

object PushNotificationSettings {
    /**
     * Set by onPause and cleared only in the permission-change branch of syncOnResumePush.
     */
    private var pausedForSettings = false
    private var notificationEnabledOnPause = false

    fun updatePushSettings(pushYn: String, pushAdYn: String) {
        val param = RequestParams.create()
        param.put("push_rcv_chng_user", "")
        param.put("push_rcv_yn", pushYn)
        param.put("advert_push_rcv_yn", pushAdYn)
        callUpdatePushApi(param, false, null)
    }

    fun callUpdatePushApi(params: RequestParams, isLoad: Boolean, successCallback: (() -> Unit)? = null) {
        ReqUpdatePush().send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), params, isLoad
        , object : NetRequest.NetRequestCallback<ReqUpdatePush, GetUpdatePushStatus>() {
                override fun onResultSuccess(
                    isCacheData: Boolean,
                    reqUpdatePush: ReqUpdatePush?,
                    result: GetUpdatePushStatus?
                ) {
                    // With no activity context or no data, nothing is saved and the success
                    // callback is not invoked.
                    if (SsgApplication.sActivityContext == null || result == null || result.data == null) {
                        return
                    }
                    val pushStatus = result.data
                    // Only an exact "Y" counts as enabled; any other value, null included, stores
                    // false.
                    AppPreferences2.setPushEnable("Y" == pushStatus.push_rcv_yn)
                    AppPreferences2.setPushAdEnable("Y" == pushStatus.advertPushRcvYn)
                    successCallback?.invoke()
                }
            })
    }

    @JvmStatic
    fun isNotificationEnabled(): Boolean {
        // Any exception is reported as disabled rather than propagated.
        return try {
            NotificationManagerCompat.from(SsgApplication.sActivityContext).areNotificationsEnabled()
        } catch (t: Exception) {
            false
        }
    }

    @JvmStatic
    fun moveDeviceAlarmSetting() {
        val packageName = SsgApplication.sActivityContext.packageName
        val uid = SsgApplication.sActivityContext.applicationInfo.uid
        val i: Intent
        // API 26 and later use the public package extra; older releases get the app_package and
        // app_uid extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            i = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            i.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            i = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            i.putExtra("app_package", packageName)
            i.putExtra("app_uid", uid)
        }
        // NEW_TASK lets the settings screen start even when the context is not an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SsgApplication.sActivityContext.startActivity(i)
    }

    @JvmStatic
    fun onPause() {
        pausedForSettings = true
        notificationEnabledOnPause = isNotificationEnabled()
    }

    @JvmStatic
    fun syncOnResumePush() {
        val currentEnabled = isNotificationEnabled()
        val pushEnabled = AppPreferences2.getPushEnable()

        // The system notification permission changed while the app was paused
        if (pausedForSettings && currentEnabled != notificationEnabledOnPause) {
            // Cleared so a later resume without another pause falls through to the plain
            // comparison below.
            pausedForSettings = false
            RxEventBus.get().send("SETTING_DEVICE_ALARM_UPDATE")
            // Consent is Y only when both the OS and the stored flag allow push; for example, OS
            // turned off gives N. The ad flag is resent unchanged.
            updatePushSettings(
                if (currentEnabled && pushEnabled) "Y" else "N",
                if (AppPreferences2.getPushAdEnable()) "Y" else "N"
            )
            return
        }

        // A mismatch in either direction sends N: OS off with stored on gives N, and OS on with
        // stored off also gives N.
        if (currentEnabled != pushEnabled) {
            updatePushSettings("N", if (AppPreferences2.getPushAdEnable()) "Y" else "N")
        }
    }
}
