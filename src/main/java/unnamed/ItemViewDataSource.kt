/*
 * Turns the callback-based item-view network request into a suspending call that returns
 * NetResult<GetPDInfo>. requestItemView suspends until one of its callbacks resumes the
 * continuation. A non-null response body resumes with success. A null body, a result error or a
 * cancelled retry resumes with failure carrying an empty GetPDInfo. A network error resumes with
 * NetResult.Error(null).
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.detail.data.datastore.ReqItemViewNew
import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ItemViewDataSource : ItemViewRepository {
    companion object {
        const val CDN_DIR_PATH = "feature/prod/detail/json/common/partical_data/aos/"
        const val LOCAL_DIR_PATH = "detail/"
    }

    override suspend fun requestItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean
    ) = suspendCancellableCoroutine<NetResult<GetPDInfo>> { continuation ->

        val rivn = ReqItemViewNew()
        val itemViewCallback = object : NetRequestCallback<ReqItemViewNew, GetPDInfo>() {
            override fun onResultSuccess(bCacheData: Boolean, request: ReqItemViewNew?, response: GetPDInfo?) {
                AppLogger.error("============= DEV_TEST_MODE(/appApi/itemView.ssg) ============= ")
                response?.run {
                    // A non-null body is delivered from a new coroutine switched to the main
                    // dispatcher, so this resume happens asynchronously; a null body skips the run
                    // block and the elvis resumes at once with failure.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            continuation.resume(NetResult.success(this@run))
                        }
                    }
                } ?: continuation.resume(NetResult.failure(GetPDInfo()))
            }

            override fun onResultError(request: ReqItemViewNew?, response: GetPDInfo?): Boolean {
                // Resumes the caller before handing control back, and passes the base class's
                // return value through unchanged.
                continuation.resume(NetResult.failure(GetPDInfo()))
                return super.onResultError(request, response)
            }

            // Cancelling the retry dialog also ends the suspension, with the same empty-body
            // failure as a result error.
            override fun onRetryCancel() {
                continuation.resume(NetResult.failure(com.minolio.feature.product.detail.data.entity.detail.GetPDInfo()))
                super.onRetryCancel()
            }
        }

        val netCallback = getCommonNetCallback({
            // Network errors resume with NetResult.Error carrying no body, distinct from
            // failure.
            continuation.resume(NetResult.Error(null))
        })

        // Both callbacks go into one send call, so the result callback and the network callback
        // are both wired to this continuation.
        AdvertSender.sendByAdvert(rivn, displayMall, BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, itemViewCallback, netCallback, true, true)
    }
}
