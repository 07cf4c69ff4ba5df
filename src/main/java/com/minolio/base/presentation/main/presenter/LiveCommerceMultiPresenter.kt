/*
 * Fetches live-commerce broadcast entries from the endpoint given as url and turns each entry into
 * a row for the view. loadData sends the request with the display mall's site number. On a
 * successful response it passes the data to setData. setData maps each entry through toBannerList,
 * wraps the result with thumbnail video data and log data in a BannerItem, and hands the finished
 * list to the view in one call.
 */
package com.minolio.base.presentation.main.presenter

import com.minolio.base.data.datastore.ReqSsgLivecommerceMultiNoti
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.LiveCommerceMultiData
import com.minolio.base.data.entity.LiveCommerceMultiDataList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.presentation.AbstractPresenter
import unnamed.BannerItem
import unnamed.BridgeCallback
import unnamed.LogBuilders
import unnamed.ReactingDepths
import unnamed.ViewPresenter
import unnamed.MultiViewContract
import unnamed.RequestParams
import unnamed.VideoBuilderFactory
import unnamed.ResultCallback

/**
 * Presenter that fetches the multi live-commerce list from url and passes it to the view as
 * BannerItem rows.
 */
class LiveCommerceMultiPresenter(view: MultiViewContract, bridgeCallback: BridgeCallback, val url: String) : AbstractPresenter<MultiViewContract>(view, bridgeCallback), ViewPresenter {

    /**
     * Start and end broadcast times go into the two subtitle fields, and the representative image
     * becomes imgFileNm, which setData later uses as the thumbnail.
     */
    private fun toBannerList(data: LiveCommerceMultiData): BannerList {
        return BannerList().apply {
            maiTitleNm1 = data.brocTitleNm
            subtitlNm1 = data.brocStrtDts
            subtitlNm2 = data.brocEndDts
            imgFileNm = data.repImgUrl
            lnkdUrl = data.livePageLinkUrl
        }
    }

    override fun loadData(vararg reqParams: String) {
        val params = RequestParams.create()
        ReqSsgLivecommerceMultiNoti(url).send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object : ResultCallback.EmptyResultCallback<ReqSsgLivecommerceMultiNoti, GetCommonData<LiveCommerceMultiDataList>?>() {
            override fun onResultSuccess(bCacheData: Boolean, request: ReqSsgLivecommerceMultiNoti?, response: GetCommonData<LiveCommerceMultiDataList>?) {
                // The base callback runs before the data is handed on.
                super.onResultSuccess(bCacheData, request, response)
                // A null response or null data skips setData, so the view is not updated.
                response?.data?.let { setData(it) }
            }
        })
    }

    fun setData(dataList: LiveCommerceMultiDataList) {
        val items = arrayListOf<BannerItem>()
        // If liveInfoList is null, the loop is skipped and the view still receives an empty list.
        dataList.liveInfoList?.forEachIndexed { idx, it ->
            val item = toBannerList(it)
            // The video builder gets an empty string, and the banner image is its only setting.
            val videoData = VideoBuilderFactory
                .createBuilder("")
                .setThumbnailUrl(item.imgFileNm)
                .videoData
            // Only the video data and the banner are set; the other BannerItem slots stay null.
            val liveItem = BannerItem(null, videoData, null, null, null, null, item)
            liveItem.logData = LogBuilders.createBuilder(bridgeCallback, "").setTareaCdOld(ReactingDepths("라이브커머스", "레이어")).get()
            items.add(liveItem)
        }
        // Rows reach the view in the same order as liveInfoList.
        getView().updateMultiView(items)
    }
}
