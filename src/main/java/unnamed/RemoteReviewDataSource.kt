/*
 * Sends the review mod-info and regi-info requests for a mall's site and reports each outcome to a
 * ResponseCallback2, together with the params that produced it. Each method builds a new request
 * object and sends it with a ViewSiteParam built from the mall's site number, passing the params
 * unchanged. The request's outcomes then map one to one: an error goes to onDataFail, a success to
 * onDataSuccess and a cancelled retry to onCancel.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.review.data.datastore.ReqReviewModInfo
import com.minolio.feature.product.review.data.datastore.ReqReviewRegiInfo
import com.minolio.feature.product.review.data.entity.GetReviewModInfo
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo

/**
 * The API counterpart of ReviewInfoDataSource (which reads the CDN test files): the params go to
 * the server as they are, and each result is handed back with them.
 */
class RemoteReviewDataSource : ReviewDataSource {
    override fun requestModInfo(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<GetReviewModInfo>
    ) {
        // The params object is both sent and echoed back in every callback, so the caller can tell
        // which request a result belongs to.
        ReqReviewModInfo().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object : ResultCallback.EmptyResultCallback<ReqReviewModInfo?, GetReviewModInfo?>() {
            override fun onResultError(request: ReqReviewModInfo?, response: GetReviewModInfo?): Boolean {
                dataCallback.onDataFail(response, params)
                return true
            }

            // bCacheData is ignored, so a cached response and a fresh one reach onDataSuccess
            // alike.
            override fun onResultSuccess(bCacheData: Boolean, request: ReqReviewModInfo?, response: GetReviewModInfo?) {
                // response is nullable here and is passed on unchecked, so onDataSuccess can
                // receive null.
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
        // Same flow as requestModInfo, but with the regi-info request and entity.
        ReqReviewRegiInfo().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object : ResultCallback.EmptyResultCallback<ReqReviewRegiInfo?, GetReviewRegiInfo?>() {
            override fun onResultError(request: ReqReviewRegiInfo?, response: GetReviewRegiInfo?): Boolean {
                dataCallback.onDataFail(response, params)
                return true
            }

            override fun onResultSuccess(bCacheData: Boolean, request: ReqReviewRegiInfo?, response: GetReviewRegiInfo?) {
                dataCallback.onDataSuccess(response, params)
            }

            override fun onRetryCancel() {
                dataCallback.onCancel()
            }
        })
    }
}
