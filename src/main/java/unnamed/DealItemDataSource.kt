/*
 * Turns the callback-based deal item request into a suspend call. requestDealItemView sends the
 * one shared request object through AdvertSender and resumes the coroutine from whichever callback
 * fires, wrapping the outcome in NetResult. showRetryDialog is passed straight through and
 * defaults to true.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqDealItemViewNew
import com.minolio.feature.product.detail.data.entity.deal.DealInfo

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class DealItemDataSource {
    /**
     * Created on the first request and reused for every later call.
     */
    private val reqDealItemView by lazy { ReqDealItemViewNew() }
    suspend fun requestDealItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean = true,
    ): NetResult<GetCommonData<DealInfo>> {
        // Suspends until a callback resumes it. Retry cancel, result error and a null success
        // response give failure with an empty GetCommonData. The common net callback gives Empty.
        return suspendCancellableCoroutine { continuation ->

            AdvertSender.sendByAdvert(reqDealItemView, displayMall, BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, object :
                ResultCallback.EmptyResultCallback<ReqDealItemViewNew, GetCommonData<DealInfo>>(){
                    // A CancellableContinuation throws IllegalStateException if resumed twice, so
                    // for one request at most one of these callbacks may resume it.
                    override fun onRetryCancel() {
                        // Resuming before super.onRetryCancel means the caller gets its failure
                        // even if the base handling throws.
                        continuation.resume(NetResult.failure(GetCommonData()))
                        super.onRetryCancel()
                    }
                    override fun onResultError(request: ReqDealItemViewNew?, response: GetCommonData<DealInfo>?): Boolean {
                        // The coroutine gets failure whatever the base class returns; that return
                        // only steers the request's own error handling.
                        continuation.resume(NetResult.failure(GetCommonData()))
                        // Returns the base result, so base error handling still decides how the
                        // error is treated.
                        return super.onResultError(request, response)
                    }
                    override fun onResultSuccess(bCacheData: Boolean, request: ReqDealItemViewNew?, response: GetCommonData<DealInfo>?) {
                        // bCacheData is ignored, so a cached response resumes exactly like a fresh
                        // one.
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: run {
                            continuation.resume(NetResult.failure(GetCommonData()))
                        }
                    }
                }, getCommonNetCallback {
                    // Empty with null keeps this path apart from the failure results, which carry
                    // an empty GetCommonData.
                    continuation.resume(NetResult.Empty(null))
                },
                true, showRetryDialog)
        }
    }
}
