/*
 * Turns a callback-based item-detail request into a suspend call. requestItemView suspends and
 * sends the request through AdvertSender with the mall's site number and the given params. It
 * resumes with a NetResult when a callback fires: success only for a non-null response, and
 * failure otherwise. The ReqCmptItemDesc is created lazily once per instance and reused by every
 * call.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqCmptItemDesc
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ItemViewRequester2() {

    private val lazyRequest by lazy { ReqCmptItemDesc() }

    suspend fun requestItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean
    ): NetResult<GetCommonData<PDInfo>> = suspendCancellableCoroutine {

        AdvertSender.sendByAdvert(
            lazyRequest, displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : ResultCallback.EmptyResultCallback<
                    ReqCmptItemDesc, GetCommonData<PDInfo>
                    >() {
                override fun onRetryCancel() {
                    // A cancelled retry resumes with a failure that carries an empty
                    // GetCommonData, before the default handling runs.
                    it.resume(NetResult.failure(GetCommonData()))
                    super.onRetryCancel()
                }

                override fun onResultError(
                    request: ReqCmptItemDesc?,
                    response: GetCommonData<PDInfo>?
                ): Boolean {
                    it.resume(NetResult.failure(GetCommonData()))
                    return super.onResultError(request, response)
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqCmptItemDesc?,
                    response: GetCommonData<PDInfo>?
                ) {
                    // A null response counts as failure, not success.
                    response?.let { response ->
                        it.resume(NetResult.success(response))
                    } ?: it.resume(NetResult.failure(GetCommonData()))
                }
            }, getCommonNetCallback {

                // This path resumes with Failure(null), so callers may get no data object at all.
                it.resume(NetResult.Failure(null))

            }, true, showRetryDialog
        )
    }
}
