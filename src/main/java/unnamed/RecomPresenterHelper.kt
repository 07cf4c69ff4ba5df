/*
 * The three private fields are shared by every request this helper starts. requestAssoAPI clears
 * the endless page URL and unit offset before issuing one request per URL, and the endless
 * response handler refills them. moreData only does work after an endless response has stored a
 * next URL, and it is blocked while an endless request is out. Rows reach the presenter's model
 * under one of two sections, and each successful page with rows triggers a full list refresh.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.detail.data.datastore.ReqAssoItemNew
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoItemUrlData
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDPresenter
import unnamed.AssoItemViewFactory.AssoLayoutIds

/**
 * Loads the recommendation (associated item) areas of a product or deal detail page. Each URL of
 * the item's asso list is requested once; its rows (built by AssoItemViewFactory with layoutIds)
 * go into the non-endless section, or into the endless section for an endless URL. An endless
 * response names the URL of its next page, which moreData (the list's load-more) requests.
 */
class RecomPresenterHelper<SECTION : Enum<*>>(
    private val presenter: AbstractPDPresenter<SECTION, *>,
    private val depth1: String,
    private val nonEndlessSection: SECTION,
    private val endlessSection: SECTION,
    private val layoutIds: AssoLayoutIds
) {
    /** Next page of the endless area; null when there is none. */
    private var nextEndlessUrl: String? = null
    /**
     * True from the start of an endless request until its success or error callback runs; moreData
     * is a no-op meanwhile.
     */
    private var isEndlessLoading = false
    /** Unit index of the next endless row, so logged positions continue across pages. */
    private var endlessUnitOffset = 0

    fun requestAssoAPI(assoUrlList: List<AssoItemUrlData?>?) {
        // Reset so a newly loaded item starts its endless paging and logged unit positions from
        // zero.
        nextEndlessUrl = null
        endlessUnitOffset = 0
        assoUrlList?.forEach { urlData ->
            val url = urlData?.url
            if (!url.isNullOrEmpty()) {
                request(url, urlData.isEndless())
            }
        }
    }

    /**
     * Requests the next endless page, unless one is loading or there is none.
     */
    fun moreData() {
        val url = nextEndlessUrl
        if (url.isNullOrEmpty() || isEndlessLoading) return
        // Cleared before sending, so a repeated load-more call does nothing until the response
        // stores the next URL.
        nextEndlessUrl = null
        request(url, true)
    }

    private fun request(url: String, isEndless: Boolean) {
        if (isEndless) isEndlessLoading = true
        val displayMall = presenter.displayMall
        AdvertSender.sendByAdvert(
            ReqAssoItemNew(url), displayMall, BaseNetRequest.ViewSiteParam(displayMall.siteNo), RequestParams.create(),
            object : ResultCallback.EmptyResultCallback<ReqAssoItemNew, GetAssoItem>() {
                override fun onResultSuccess(bCacheData: Boolean, request: ReqAssoItemNew?, response: GetAssoItem?) {
                    if (isEndless) isEndlessLoading = false
                    val assoData = response?.data ?: return
                    // Non-endless rows always start at unit 0; endless rows continue, so after
                    // pages of 10 and 8 rows the third page starts at 18.
                    val offset = if (isEndless) endlessUnitOffset else 0
                    val items = AssoItemViewFactory.getRecomData(
                        assoData, depth1, layoutIds, presenter.bridgeCallback, presenter.state, offset
                    )
                    if (isEndless) {
                        // Stored before the empty check, so a page with no rows can still lead to
                        // another page; a null endlessUrl ends paging.
                        nextEndlessUrl = assoData.endlessUrl
                    }
                    if (items.isNullOrEmpty()) return
                    if (isEndless) endlessUnitOffset += items.size
                    presenter.model.putItems(if (isEndless) endlessSection else nonEndlessSection, items)
                    presenter.view.notifyDataSetChanged()
                }

                override fun onResultError(request: ReqAssoItemNew?, response: GetAssoItem?): Boolean {
                    if (isEndless) isEndlessLoading = false
                    return false
                }
            }
        )
    }
}
