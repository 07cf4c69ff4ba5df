package unnamed

import android.content.Context

import com.minolio.base.data.entity.ItemUnit

import org.json.JSONObject

interface BrowserActionHandler : TalkActionHandler, ReviewActionListener {
    /**
     * When the talk button is unavailable the link opens in the in-app browser instead of the
     * default talk flow.
     */
    override fun onActionOpenSsgTalk(url: String?, itemUnit: ItemUnit?) {
        if (!getBrowserEventListener().isAvailableTalkButton) {
            getContext()?.let { it.startActivity(BrowserActivity.getBrowserIntent(it, url)) }
        } else {
            // TalkActionHandler declares no default to call here; the default talk flow is the
            // seller talk of the item, as the deal Q&A screen opens it.
            TalkManager.openTalkSellerChat(url, itemUnit, true)
        }
    }

    override fun onActionGoPage(route: ReviewRoute) {
        getContext()?.let { it.startActivity(BrowserActivity.getBrowserIntent(it, route.webLink)) }
    }

    /**
     * Tells the page script to reload one product view; id may be null and is sent as given.
     */
    override fun refreshSubView(id: String?, exposeOrder: Int) {
        getBrowserEventListener().onEvent(
            JSEventKey.REFRESH_VIEW,
            JSONObject().apply {
                put("product_id", id)
                put("exposeorder", exposeOrder)
            })
    }

    /**
     * Implementers supply these; the default methods use them to start activities and send page
     * events.
     */
    override fun getContext(): Context?

    override fun getBrowserEventListener(): BrowserEventListener
}
