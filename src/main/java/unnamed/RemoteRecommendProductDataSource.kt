/*
 * Fetches recommended products for a display mall and reports progress as a flow of Resource2
 * values. Each collection builds a callbackFlow that sends the request with two callbacks. The
 * network callback emits Loading(true) and Loading(false) around the call and Error(null) on
 * network failure. The result callback emits Success or Error carrying the response. The flow
 * stays open until the collector cancels, then drops both callbacks; removeTask passes straight
 * through to the request object.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.recommandproduct.ReqRecommendProduct
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteRecommendProductDataSource : RecommendProductRepository2 {

    private val reqRecommendProduct = ReqRecommendProduct()

    override fun removeTask() {
        reqRecommendProduct.removeTask()
    }

    override suspend fun reqRecommendProductItems(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<GetCommonData<RecommendProductItem>>> {
        // Nothing is sent until the flow is collected, and flowOn runs the request setup on the IO
        // dispatcher.
        return flow {
            emitAll(
                callbackFlow {
                    fetchRecommendProducts(this, displayMall, params)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun fetchRecommendProducts(
        produce: ProducerScope<Resource2<GetCommonData<RecommendProductItem>>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var ssgCallback: ResultCallback.EmptyResultCallback<ReqRecommendProduct, GetCommonData<RecommendProductItem>>? = object : ResultCallback.EmptyResultCallback<ReqRecommendProduct, GetCommonData<RecommendProductItem>>() {
            override fun onResultSuccess(bCacheData: Boolean, request: ReqRecommendProduct, response: GetCommonData<RecommendProductItem>) {
                produce.offerSsg(Resource2.Success(response))
            }

            // Server-side errors carry the response body, unlike onNetError, which has no body to
            // pass on.
            override fun onResultError(request: ReqRecommendProduct, response: GetCommonData<RecommendProductItem>): Boolean {
                produce.offerSsg(Resource2.Error(response))
                return false
            }
        }

        var netCallback: NetCallback<Any?>? = object : NetCallback<Any?> {
            override fun onNetStart() {
                produce.offerSsg(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                produce.offerSsg(Resource2.Loading(false))
            }

            override fun onNetSuccess(response: Any?) {
                // 반드시 onNetSuccess도 오버라이드 해야 함
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                produce.offerSsg(Resource2.Error(null))
            }
        }

        val siteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        if (AppPreferences2.isShowMockUpData()) {
            reqRecommendProduct.send(siteParam, params, false, true, ssgCallback, netCallback)
        } else {
            reqRecommendProduct.send(siteParam, params, false, true, ssgCallback, netCallback)
        }

        // callbackFlow requires awaitClose. Without it, the block would return and the flow would
        // fail with IllegalStateException. The lambda runs on cancellation or close and clears
        // both callback references.
        produce.awaitClose { ssgCallback = null ; netCallback = null }
    }
}
