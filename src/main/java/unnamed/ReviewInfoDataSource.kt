/*
 * Implements ReviewDataSource with two CDN review requests, one for modification info and one for
 * registration info, and maps the request callbacks onto a ResponseCallback2. Each method copies
 * itemId and postngClsCd from params into the request object. It then sends the request with the
 * display mall's site number and the same params. Error goes to onDataFail, success to
 * onDataSuccess and a cancelled retry to onCancel, and the original params object is passed back
 * with each result.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.review.data.datastore.ReqCdnReviewModInfo
import com.minolio.feature.product.review.data.datastore.ReqCdnReviewRegiInfo
import com.minolio.feature.product.review.data.entity.GetReviewModInfo
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo

class ReviewInfoDataSource : ReviewDataSource {
    override fun requestModInfo(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<GetReviewModInfo>
    ) {
        val request = ReqCdnReviewModInfo().apply {
            // Missing keys become an empty string rather than null, so the request fields are
            // always set.
            this.itemId = params.getString("itemId") ?: ""
            this.postngClsCd = params.getString("postngClsCd") ?: ""
        }
        request.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object : ResultCallback.EmptyResultCallback<ReqCdnReviewModInfo?, GetReviewModInfo?>() {
            override fun onResultError(request: ReqCdnReviewModInfo?, response: GetReviewModInfo?): Boolean {
                dataCallback.onDataFail(response, params)
                return true
            }

            // bCacheData is ignored, so cached and fresh responses both reach onDataSuccess.
            override fun onResultSuccess(bCacheData: Boolean, request: ReqCdnReviewModInfo?, response: GetReviewModInfo?) {
                dataCallback.onDataSuccess(response, params)
            }

            override fun onRetryCancel() {
                dataCallback.onCancel()
            }
        })
    }

    override fun requestReviewInfo(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<GetReviewRegiInfo>
    ) {
        // Same field mapping as requestModInfo, with the same empty-string defaults.
        val request = ReqCdnReviewRegiInfo().apply {
            this.itemId = params.getString("itemId") ?: ""
            this.postngClsCd = params.getString("postngClsCd") ?: ""
        }
        request.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : ResultCallback.EmptyResultCallback<ReqCdnReviewRegiInfo?, GetReviewRegiInfo?>() {
                override fun onRetryCancel() {
                    dataCallback.onCancel()
                }

                override fun onResultError(request: ReqCdnReviewRegiInfo?, response: GetReviewRegiInfo?): Boolean {
                    dataCallback.onDataFail(response, params)
                    return true
                }

                // The response may be null here, and it is forwarded unchanged with params.
                override fun onResultSuccess(bCacheData: Boolean, request: ReqCdnReviewRegiInfo?, response: GetReviewRegiInfo?) {
                    dataCallback.onDataSuccess(response, params)
                }
            })
    }
}
