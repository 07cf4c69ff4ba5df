/*
 * Turns a callback-based network request into a coroutine result. Cancelling a retry or getting an
 * error result resumes the suspended caller with null, and a successful response resumes it with
 * the response's data payload.
 */
package unnamed

import com.minolio.base.data.datastore.specialstore.ReqBrandStore
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.specialstore.BrandStoreData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BrandStoreCallback(private val cont: CancellableContinuation<BrandStoreData?>) : NetRequestCallback<ReqBrandStore, GetCommonData<BrandStoreData>>() {
    override fun onRetryCancel() {
        cont.resume(null)
        super.onRetryCancel()
    }

    override fun onResultError(request: ReqBrandStore?, response: GetCommonData<BrandStoreData>?): Boolean {
        cont.resume(null)
        return super.onResultError(request, response)
    }

    /**
     * On success the base handling runs first and then the coroutine resumes. A null response also
     * resumes with null.
     */
    override fun onResultSuccess(bCacheData: Boolean, request: ReqBrandStore?, response: GetCommonData<BrandStoreData>?) {
        super.onResultSuccess(bCacheData, request, response)
        cont.resume(response?.data)
    }

}
