/*
 * Sends one account update per call and stores the returned account as the talk profile on
 * success.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAccount
import com.minolio.base.data.entity.ssgtalk.AccountResult

/**
 * The talk account's push key: the FCM token (PushNotificationManager's) that the talk server
 * pushes chat messages to.
 */
object PushKeyHelper {

    /**
     * Turns the talk push on: sends the account update with the push key
     * (TalkRequestFactory.getSettingPushEnableBody) for [displayMall]'s site, and the account that
     * comes back becomes the talk profile, so its pushed flag follows the server.
     */
    @JvmStatic
    fun updatePushKey(displayMall: DisplayMall) {
        // The body is built with the application context and the enable flag true, and the view
        // site is displayMall's siteNo.
        ReqTalkAccount.makeAccountUpdate(TalkRequestFactory.getSettingPushEnableBody(SsgApplication.getContext(), true))
            .send(BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                object : ResultCallback.EmptyResultCallback<ReqTalkAccount, AccountResult>() {
                    override fun onResultSuccess(isSuccess: Boolean, req: ReqTalkAccount?, result: AccountResult?) {
                        // A null result or data leaves the profile unchanged; isSuccess is not
                        // read, so any success callback with data updates it.
                        val data = result?.data ?: return
                        TalkManager.getInstance().setMyProfile(data)
                    }
                })
    }
}
