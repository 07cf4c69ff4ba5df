/*
 * Turns the callback-based ReqMallMenu request into a suspend call that returns a Result5 of
 * MallMenu. getMallMenu suspends until MallMenuCallback resumes the continuation. Errors and retry
 * cancellation resume with a failure wrapping an empty MallMenu, and success resumes with the
 * response data.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.leftmenu.remote.ReqMallMenu
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.domain.entity.MallMenu
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MallMenuRemoteSource : MallMenuService {
    override suspend fun getMallMenu(params: RequestParams): Result5<MallMenu> {
        return suspendCancellableCoroutine { continuation ->
            ReqMallMenu().send(
                BaseNetRequest.ViewSiteParam(params.getString("siteNo")),
                params,
                MallMenuCallback(continuation)
            )
        }
    }

    /**
     * A continuation may be resumed only once, so only one of these callbacks may fire per
     * request; a second resume would throw.
     */
    class MallMenuCallback(private val cont: CancellableContinuation<Result5<MallMenu>>) : ResultCallback.EmptyResultCallback<ReqMallMenu, GetCommonData<MallMenu>>() {
        override fun onRetryCancel() {
            cont.resume(Result5.Failure(MallMenu()))
            super.onRetryCancel()
        }

        override fun onResultError(request: ReqMallMenu?, response: GetCommonData<MallMenu>): Boolean {
            cont.resume(Result5.failure(MallMenu()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(bCacheData: Boolean, request: ReqMallMenu?, response: GetCommonData<MallMenu>) {
            // A successful response with null data still counts as success, carrying an empty
            // MallMenu rather than a failure.
            response.data?.let {
                cont.resume(Result5.success(it))
            } ?: run {
                cont.resume(Result5.success(MallMenu()))
            }
        }
    }
}
