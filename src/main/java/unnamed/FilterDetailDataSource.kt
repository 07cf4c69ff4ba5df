/*
 * Turns callback-based network requests into suspending calls. Each method builds a request
 * object, sets its dynamic target, and sends it with a site parameter read from params under
 * "siteNo" and two callbacks. It then waits until a callback resumes the coroutine with a Result4.
 * The two methods differ only in how the target is set and in getLnbItem merging params into the
 * request before sending.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.datasource.ReqCommLnbFilter
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.datasource.ReqLnbFilterBrand
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Remote source of the lnb filter screen: the brand list (ReqLnbFilterBrand, search domain, path
 * from the brand url) and the filter module (ReqCommLnbFilter, domain and path given per call).
 * Each call suspends until one callback answers: a success carries the response data, a result
 * error its data, a cancelled retry or a network error null.
 */
class FilterDetailDataSource : FilterDetailApi2 {

    /**
     * Only the path is set on this request: unlike getLnbItem, no host is assigned and params are
     * not merged before sending.
     */
    override suspend fun getBrand(
        params: RequestParams,
        dynamicUrl: String,
    ): Result4<LnbFilterModule<ModuleFilterData>> = suspendCancellableCoroutine { cont ->
        ReqLnbFilterBrand().apply { dynamicPath = dynamicUrl }.send(
            BaseNetRequest.ViewSiteParam(params.getString("siteNo")),
            params,
            object : ResultCallback.EmptyResultCallback<ReqLnbFilterBrand, GetCommonData<LnbFilterModule<ModuleFilterData>>>() {
                override fun onRetryCancel() {
                    // The waiting caller is resumed first, and the base handler then still runs
                    // its own retry-cancel handling.
                    cont.resume(Result4.failure(null))
                    super.onRetryCancel()
                }

                override fun onResultError(request: ReqLnbFilterBrand, response: GetCommonData<LnbFilterModule<ModuleFilterData>>?): Boolean {
                    // A failing result keeps the response data when there is any; a null response
                    // and null data both resume with failure(null). The base class's Boolean is
                    // returned unchanged.
                    cont.resume(Result4.failure(response?.data))
                    return super.onResultError(request, response)
                }

                override fun onResultSuccess(bCacheData: Boolean, request: ReqLnbFilterBrand, response: GetCommonData<LnbFilterModule<ModuleFilterData>>?) {
                    // bCacheData is ignored, so cached and fresh responses resolve alike; a null
                    // response still resumes as success, carrying null, and the base handler is
                    // not called.
                    cont.resume(Result4.success(response?.data))
                }
            },
            object : NetCallback.EmptyNetCallback<ReqLnbFilterBrand>() {
                override fun onNetError(httpCode: Int, response: Response<*>?) {
                    // httpCode and response are not inspected: any network error resolves as
                    // failure(null) before the base handler runs.
                    cont.resume(Result4.failure(null))
                    super.onNetError(httpCode, response)
                }
            }
        )
    }

    override suspend fun getLnbItem(
        params: RequestParams,
        dynamicDomain: String,
        dynamicPath: String
    ): Result4<LnbFilterModule<ModuleLnbData>> = suspendCancellableCoroutine { cont ->
        val request = ReqCommLnbFilter().apply {
            dynamicHost = dynamicDomain
            // Inside apply, the bare name would resolve to the function parameter, so this. is
            // needed to reach the request's property; dynamicHost needs no qualifier because its
            // parameter is named dynamicDomain.
            this.dynamicPath = dynamicPath
        }
        // The query parameters of the link go with the caller's parameters.
        request.mergeParams(params)
        request.send(
            BaseNetRequest.ViewSiteParam(params.getString("siteNo")),
            params,
            object : ResultCallback.EmptyResultCallback<ReqCommLnbFilter, GetCommonData<LnbFilterModule<ModuleLnbData>>>() {
                override fun onRetryCancel() {
                    cont.resume(Result4.failure(null))
                    super.onRetryCancel()
                }

                override fun onResultError(request: ReqCommLnbFilter, response: GetCommonData<LnbFilterModule<ModuleLnbData>>?): Boolean {
                    cont.resume(Result4.failure(response?.data))
                    return super.onResultError(request, response)
                }

                override fun onResultSuccess(bCacheData: Boolean, request: ReqCommLnbFilter, response: GetCommonData<LnbFilterModule<ModuleLnbData>>?) {
                    // Same mapping as getBrand: a success can carry null when the response or its
                    // data is absent, so callers must not treat success as non-null data.
                    cont.resume(Result4.success(response?.data))
                }
            },
            object : NetCallback.EmptyNetCallback<ReqCommLnbFilter>() {
                override fun onNetError(httpCode: Int, response: Response<*>?) {
                    cont.resume(Result4.failure(null))
                    super.onNetError(httpCode, response)
                }
            }
        )
    }
}
