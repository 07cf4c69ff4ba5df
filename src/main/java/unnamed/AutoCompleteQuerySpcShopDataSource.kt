/*
 * Turns a callback-based autocomplete request into a Flow of Resource2 values. reqSpcShop builds a
 * callbackFlow on Dispatchers.IO whose producer runs collectSpcShop. collectSpcShop sends the
 * single ReqAutoSpcShop held in the request field, passing two callback objects that push Loading,
 * Success or Error into the same ProducerScope. The producer stays suspended until the collector
 * cancels. Every call, and removeTask, works on that same request instance.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.search.home.autocomplete.data.datastore.ReqAutoSpcShop
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * 동공명 Remote
 */
class AutoCompleteQuerySpcShopDataSource :
    AutoSearchSpcShopService {
    private val request: ReqAutoSpcShop = ReqAutoSpcShop()


    /**
     * 동공명 자동완성
     */
    override suspend fun reqSpcShop(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>> = flow {
        emitAll(callbackFlow {
            collectSpcShop(this, displayMall, params)
        })
    }.flowOn(Dispatchers.IO)


    /**
     * remove request
     */
    override fun removeTask() {
        request.removeTask()
    }


    /**
     * collect
     */
    suspend fun collectSpcShop(
        scope: ProducerScope<Resource2<AutoSearchEngineDiData>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var resultCallback: unnamed.ResultCallback<ReqAutoSpcShop, AutoSearchEngineResult>? =
            SpcShopResultCallback(scope)
        var netCallback: unnamed.NetCallback<Any>? = SpcShopNetCallback(scope)

        request.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false, false,
            resultCallback, netCallback
        )

        // awaitClose keeps the producer alive so callbacks can still offer values after send
        // returns; on close it only clears the local callback variables.
        scope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }


    /**
     * ResultCallback
     */
    class SpcShopResultCallback(private val scope: ProducerScope<Resource2<AutoSearchEngineDiData>>) :
        unnamed.ResultCallback<ReqAutoSpcShop, AutoSearchEngineResult> {
        override fun onRetryCancel() {
            // A cancelled retry ends with Success(null) rather than Error, so collectors get a
            // value they can treat as an empty result.
            scope.offerSC(Resource2.Success(null))
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqAutoSpcShop?,
            response: AutoSearchEngineResult?
        ) {
            scope.offerSC(Resource2.Success(response?.data))
        }

        override fun onResultError(
            request: ReqAutoSpcShop?,
            response: AutoSearchEngineResult?
        ): Boolean {
            // A result-level error is still sent as Success carrying whatever data the error
            // response holds, which may be null.
            scope.offerSC(Resource2.Success(response?.data))
            return false
        }
    }


    /**
     * NetCallback
     */
    class SpcShopNetCallback(private val scope: ProducerScope<Resource2<AutoSearchEngineDiData>>) :
        unnamed.NetCallback<Any> {
        /**
         * Loading(true) here and Loading(false) in onNetFinish bracket the network call.
         */
        override fun onNetStart() {
            scope.offerSC(Resource2.Loading(true))
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // The HTTP code and response are dropped; collectors only get Error(null).
            scope.offerSC(Resource2.Error(null))
        }

        /**
         * Emits nothing, so data values reach the flow only through SpcShopResultCallback.
         */
        override fun onNetSuccess(response: Any?) {
        }

        override fun onNetFinish() {
            scope.offerSC(Resource2.Loading(false))
        }
    }
}
