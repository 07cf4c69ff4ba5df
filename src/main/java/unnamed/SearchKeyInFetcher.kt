/*
 * Fetches search key-in data by sending a ReqSearchKeyIn network request and turning its callbacks
 * into a single suspend result. The site number is read from params, and displayMall is used only
 * when a successful response asks for meta sending. Each callback branch resumes the coroutine:
 * success carries the response data, a result error carries the error response's data, and retry
 * cancel or a network error gives a failure holding null.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.search.home.keyin.module.data.datasource.ReqSearchKeyIn
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import kotlin.coroutines.resume

class SearchKeyInFetcher : KeyInRepository2 {

    override suspend fun getKeyInItem(params: RequestParams, displayMall: DisplayMall): Result4<SearchKeyInDiData?> {

        return suspendCancellableCoroutine { cont ->
            // BaseNetRequest is Java, so the arguments go by position: site, params, callback
            // (cache allowed, retry dialog on, as the three-argument form sets).
            ReqSearchKeyIn().send(
                BaseNetRequest.ViewSiteParam(params.getString("siteNo")),
                params,
                object : ResultCallback.EmptyResultCallback<ReqSearchKeyIn, GetCommonData<SearchKeyInDiData>>() {

                    override fun onRetryCancel() {
                        cont.resume(Result4.failure(null))
                        super.onRetryCancel()
                    }

                    override fun onResultError(request: ReqSearchKeyIn, response: GetCommonData<SearchKeyInDiData>?): Boolean {
                        // The failure carries the error response's data, which is null when the
                        // response or its data is null.
                        cont.resume(Result4.failure(response?.data))
                        return super.onResultError(request, response)
                    }

                    override fun onResultSuccess(bCacheData: Boolean, request: ReqSearchKeyIn, response: GetCommonData<SearchKeyInDiData>?) {

                        // Meta is sent before the coroutine resumes, using the request path as the
                        // URL, only when metaYn passes isTrueY.
                        if (response?.data?.metaYn.isTrueY()) {

                            SearchMetaSender.sendMeta(
                                url = request.reqPath,
                                displayMall = displayMall,
                                params = params
                            )
                        }

                        // A null response or null data still resolves as a success holding null,
                        // not as a failure.
                        cont.resume(Result4.success(response?.data))
                    }
                },
                object : NetCallback.EmptyNetCallback<ReqSearchKeyIn>() {

                    override fun onNetError(httpCode: Int, response: Response<*>?) {
                        cont.resume(Result4.failure(null))
                        super.onNetError(httpCode, response)
                    }
                }
            )
        }
    }
}
