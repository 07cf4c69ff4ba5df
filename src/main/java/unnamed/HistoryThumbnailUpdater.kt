/*
 * Requests the first page of the site's history list and hands the first entry's image URL and
 * item id to HistoryProductThumbnail. The mall's siteNo goes both into the site parameter and into
 * infloSiteNo. If the response, its data, the list or the first entry is null or missing, nothing
 * is stored.
 */
@file:JvmName("HistoryThumbnailUpdater")

package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.history.ReqHistoryListPaginated
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.history.HistoryPaginatedData

/**
 * 히스토리 썸네일 이미지 업데이트
 */
fun updateHistoryThumbnail(displayMall: DisplayMall) {
    // 히스토리 이미지 요청.
    val reqHistory = ReqHistoryListPaginated()
    val siteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
    val param = RequestParams.create().apply {
        put("infloSiteNo", displayMall.siteNo)
        put("page", "1")
        // One entry is enough, since only the first one is used.
        put("pageSize", "1")
        put("itemImgSize", ImageUrls.getItemImageWidth())
    }
    reqHistory.send(siteParam, param, false, object : ResultCallback.EmptyResultCallback<ReqHistoryListPaginated, GetFrontCommonData<HistoryPaginatedData>?>() {
        override fun onResultSuccess(bCacheData: Boolean, request: ReqHistoryListPaginated?, response: GetFrontCommonData<HistoryPaginatedData>?) {
            response?.data?.historyList?.firstOrNull()?.let {
                HistoryProductThumbnail.setHistoryProductImageInfo(it.itemImgUrl, it.itemId)
            }
        }
    })
}
