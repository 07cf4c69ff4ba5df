/*
 * Fetches brand store header data by suspending until BrandStoreCallback resumes the coroutine, so
 * callers receive the parsed data or null.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.specialstore.ReqBrandStore
import com.minolio.base.data.entity.specialstore.BrandStoreData
import kotlinx.coroutines.suspendCancellableCoroutine

class BrandStoreRepository: BrandStoreRepository2 {

    private val requestHolder = lazy { ReqBrandStore() }
    val request get() = requestHolder.value

    override suspend fun requestHeaderData(displayMall: DisplayMall, params: RequestParams): BrandStoreData? =
        suspendCancellableCoroutine {
            // The site number is written into the caller's params object itself before the request
            // is sent.
            params.put("dispSiteNo", "6005")
            request.send(
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                BrandStoreCallback(it)
            )

        }
}
