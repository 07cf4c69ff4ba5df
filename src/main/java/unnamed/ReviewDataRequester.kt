/*
 * Implements the review repository with two requests: one fetches data for editing a review and
 * one fetches data for registering a review. Both are built from the itemId and postngClsCd
 * entries of the given params. Each request's callback passes success, error and retry cancel on
 * to the caller's ResponseCallback2, together with the original params.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.result.Result
import com.minolio.feature.product.review.data.datastore.ReqCdnReviewMod
import com.minolio.feature.product.review.data.datastore.ReqCdnReviewRegi
import com.minolio.feature.product.review.data.entity.ReviewRegResult

class ReviewDataRequester : ReviewRegiRepository {
    // 리뷰수정 조회전문
    override fun requestMod(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<Result>) {
        // A missing or null itemId or postngClsCd becomes an empty string. A value that is not a
        // String makes the cast throw.
        val itemId = params.get("itemId") as String? ?: ""
        val postngClsCd = params.get("postngClsCd") as String? ?: ""
        val req = ReqCdnReviewMod().apply {
            this.itemId = itemId
            this.postngClsCd = postngClsCd
        }
        // The request is sent with the display mall's siteNo and the full params map.
        req.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object :
            ResultCallback.EmptyResultCallback<ReqCdnReviewMod, Result>() {
            override fun onResultSuccess(
                cacheData: Boolean,
                request: ReqCdnReviewMod?,
                response: Result?
            ) {
                // cacheData is ignored, so cached and fresh responses reach onDataSuccess in the
                // same way.
                dataCallback.onDataSuccess(response, params)
            }

            override fun onResultError(request: ReqCdnReviewMod?, response: Result?): Boolean {
                dataCallback.onDataFail(response, params)
                return true
            }

            override fun onRetryCancel() {
                dataCallback.onCancel()
            }
        })
    }

    // 리뷰등록 조회전문
    override fun requestRegi(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<ReviewRegResult>) {
        // Built the same way as requestMod. Only the request class and the ReviewRegResult result
        // type differ.
        val itemId = params.get("itemId") as String? ?: ""
        val postngClsCd = params.get("postngClsCd") as String? ?: ""
        val req = ReqCdnReviewRegi().apply {
            this.itemId = itemId
            this.postngClsCd = postngClsCd
        }
        req.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object :
                ResultCallback.EmptyResultCallback<ReqCdnReviewRegi, ReviewRegResult>() {

                override fun onResultError(
                    request: ReqCdnReviewRegi?,
                    response: ReviewRegResult?,
                ): Boolean {
                    dataCallback.onDataFail(response, params)
                    return true
                }

                override fun onRetryCancel() {
                    dataCallback.onCancel()
                }

                override fun onResultSuccess(
                    cacheData: Boolean,
                    request: ReqCdnReviewRegi?,
                    response: ReviewRegResult?
                ) {
                    dataCallback.onDataSuccess(response, params)
                }
            })
    }
}
