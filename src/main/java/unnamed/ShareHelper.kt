/*
 * The two object overloads only take a title and link from their input and pass them to the
 * three-argument share. That method builds a plain-text ACTION_SEND intent, wraps it in a chooser
 * and starts it. It uses the bridge's activity, or else SsgApplication.sActivityContext.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ShareInfo

/**
 * Shares a page (title and link) with other apps through the system share sheet: the title bar
 * SHARE button, the web bridge's shareByApp, store and live-commerce share buttons.
 * Nothing is shared when there is no link.
 */
object ShareHelper {

    /** A template/web share block: snsTitle and snsUrl. */
    @JvmStatic
    fun share(shareInfo: ShareInfo?, bridgeCallback: BridgeCallback?) {
        if (shareInfo == null) return
        share(shareInfo.snsTitle, shareInfo.snsUrl, bridgeCallback)
    }

    /** Anything shareable (stores, web screens): its name and link. */
    @JvmStatic
    fun share(shareable: ShareInfo2?, bridgeCallback: BridgeCallback?) {
        if (shareable == null) return
        share(shareable.shareItemNm, shareable.shareItemUrl, bridgeCallback)
    }

    @JvmStatic
    fun share(title: String?, linkUrl: String?, bridgeCallback: BridgeCallback?) {
        if (linkUrl.isNullOrBlank()) return
        // With neither context the share is dropped silently.
        val context: Context = bridgeCallback?.fragmentActivity
            ?: SsgApplication.sActivityContext
            ?: return
        // The link goes in the text too, since many apps ignore the subject.
        val text = if (title.isNullOrBlank()) linkUrl else "$title\n$linkUrl"
        // E.g. title "Sale" and link L give text "Sale", a newline, then L, with subject "Sale". A
        // blank title gives text L and no subject.
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            if (!title.isNullOrBlank()) putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, title).apply {
            // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // With no handler, only the stack trace is printed.
            e.printStackTrace()
        }
    }
}
