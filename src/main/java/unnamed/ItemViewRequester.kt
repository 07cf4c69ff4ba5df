/*
 * Turns the callback-based item-view network request into a suspend call. requestItemView suspends
 * on a cancellable coroutine and passes AdvertSender the lazily created request, the site
 * parameter, a result callback and a common error callback. Every outcome resumes that same
 * continuation with a NetResult. A non-null response becomes Success. Retry-cancel, result error
 * and a null response become Failure holding an empty GetPDInfo, while the common error path gives
 * Failure(null).
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.detail.data.datastore.ReqItemViewNew
import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ItemViewRequester : ItemViewRepository {
    /**
     * Built on the first request and then reused for every later call on this requester.
     */
    private val itemViewLazy by lazy { ReqItemViewNew() }
    private val reqItemView: ReqItemViewNew get() = itemViewLazy

    override suspend fun requestItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean
    ): NetResult<GetPDInfo> {
        // The caller stays suspended until one of the callbacks below resumes the continuation;
        // the shown code registers no cancellation handler.
        return suspendCancellableCoroutine { continuation ->
            AdvertSender.sendByAdvert(
                reqItemView,
                displayMall,
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                ItemViewResultCallback(continuation),
                getCommonNetCallback {
                    // error
                    continuation.resume(NetResult.Failure(null))
                },
                true,
                showRetryDialog,
            )
        }
    }

    private class ItemViewResultCallback(private val cont: CancellableContinuation<NetResult<GetPDInfo>>) :
        NetRequest.NetRequestCallback<ReqItemViewNew, GetPDInfo?>() {
        override fun onRetryCancel() {
            // An empty GetPDInfo, not null, marks a failure from this callback rather than from
            // the common error path; resuming comes before the base class handling.
            cont.resume(NetResult.Failure(GetPDInfo()))
            super.onRetryCancel()
        }

        override fun onResultError(
            request: ReqItemViewNew?,
            response: GetPDInfo?
        ): Boolean {
            cont.resume(NetResult.Failure(GetPDInfo()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqItemViewNew?,
            response: GetPDInfo?
        ) {
            // A success with no body is still reported as a Failure, so Success always carries a
            // non-null GetPDInfo.
            if (response != null) {
                cont.resume(NetResult.Success(response))
            } else {
                cont.resume(NetResult.Failure(GetPDInfo()))
            }
        }
    }
}
