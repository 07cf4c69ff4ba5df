/*
 * Sends review edit and review registration requests for the display mall's site number and passes
 * each outcome to a ResponseCallback2. Each request gets its own callback object, which holds the
 * caller's callback and the original params, so success and failure reports carry those params
 * back with the response. Errors and retry cancellation are forwarded the same way for both
 * request kinds.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.result.Result
import com.minolio.feature.product.review.data.datastore.ReqReviewMod
import com.minolio.feature.product.review.data.datastore.ReqReviewRegi
import com.minolio.feature.product.review.data.entity.ReviewRegResult

class ReviewDataRepository : ReviewRegiRepository {

    override fun requestMod(
            displayMall: DisplayMall,
            params: RequestParams,
            dataCallback: ResponseCallback2<Result>
    ) {
        ReqReviewMod()
                .send(
                        BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                        params,
                        ReviewModCallback(dataCallback, params)
                )
    }

    override fun requestRegi(
            displayMall: DisplayMall,
            params: RequestParams,
            dataCallback: ResponseCallback2<ReviewRegResult>
    ) {
        ReqReviewRegi()
                .send(
                        BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                        params,
                        ReviewRegiCallback(dataCallback, params)
                )
    }

    class ReviewModCallback(
            private val dataCallback: ResponseCallback2<Result>,
            private val params: RequestParams
    ) : NetRequest.NetRequestCallback<ReqReviewMod, Result>() {

        /**
         * bCacheData is ignored, so cached and fresh responses are reported the same way.
         */
        override fun onResultSuccess(bCacheData: Boolean, request: ReqReviewMod?, response: Result?) {
            dataCallback.onDataSuccess(response, params)
        }

        override fun onResultError(request: ReqReviewMod?, response: Result?): Boolean {
            dataCallback.onDataFail(response, params)
            // The response, which may be null, reaches onDataFail with the params, and true is
            // returned only after the caller has been told.
            return true
        }

        override fun onRetryCancel() {
            // A cancelled retry reaches the caller as onCancel, without a response or params.
            dataCallback.onCancel()
        }
    }

    class ReviewRegiCallback(
            private val dataCallback: ResponseCallback2<ReviewRegResult>,
            private val params: RequestParams
    ) : NetRequest.NetRequestCallback<ReqReviewRegi, ReviewRegResult>() {

        override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqReviewRegi?,
                response: ReviewRegResult?
        ) {
            dataCallback.onDataSuccess(response, params)
        }

        override fun onResultError(request: ReqReviewRegi?, response: ReviewRegResult?): Boolean {
            // This follows the same failure path as ReviewModCallback, typed for ReviewRegResult.
            dataCallback.onDataFail(response, params)
            return true
        }

        override fun onRetryCancel() {
            dataCallback.onCancel()
        }
    }
}
