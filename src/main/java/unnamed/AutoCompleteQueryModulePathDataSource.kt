/*
 * Turns a module-path autocomplete request into a cold Flow of Resource2 values by bridging the
 * callback API of ReqAutoModulePath into a callbackFlow. reqModulePath wraps fetchModulePath,
 * which sets the path on the shared request object and sends it with a result callback and a
 * network callback. It then suspends until the collector closes the channel. Network start and
 * finish become Loading(true) and Loading(false), and network errors become Error(null). Results,
 * result errors and retry cancel all become Success. removeTask acts on the same request instance,
 * so every collection shares one request object and its path.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.search.home.autocomplete.data.datastore.ReqAutoModulePath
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
 * 자동완성 modulePath APi
 */
class AutoCompleteQueryModulePathDataSource : AutoSearchEngineService {
    /**
     * One instance serves every call, and each fetch overwrites its path before sending.
     */
    private val modulePathRequest =
        ReqAutoModulePath()

    private suspend fun fetchModulePath(
        scope: ProducerScope<Resource2<AutoSearchEngineDiData>>,
        path: String,
        displayMall: DisplayMall,
        params: RequestParams,
    ) {
        modulePathRequest.path = path

        var resultCallback: ResultCallback<ReqAutoModulePath?, AutoSearchEngineResult?>? =
            object : ResultCallback<ReqAutoModulePath?, AutoSearchEngineResult?> {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqAutoModulePath?,
                    response: AutoSearchEngineResult?,
                ) {
                    scope.offerSC(Resource2.Success(response?.data))
                }

                override fun onResultError(
                    request: ReqAutoModulePath?,
                    response: AutoSearchEngineResult?,
                ): Boolean {
                    // The response data from a failed result is still emitted as Success, and
                    // false is returned to the request.
                    scope.offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onRetryCancel() {
                    scope.offerSC(Resource2.Success(null))
                }
            }
        var netCallback: NetCallback<Any?>? = object : NetCallback<Any?> {
            override fun onNetStart() {
                scope.offerSC(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                scope.offerSC(Resource2.Loading(false))
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                scope.offerSC(Resource2.Error(null))
            }

            override fun onNetSuccess(response: Any?) {
            }
        }

        modulePathRequest.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo), params,
            false, false, resultCallback, netCallback
        )
        // Keeps the producer open until the collector cancels, then clears the two callback
        // references held here.
        scope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        modulePathRequest.removeTask()
    }

    override fun reqModulePath(
        path: String,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>> {
        // Wrapping in flow and emitAll starts a new send on each collection, and flowOn runs
        // fetchModulePath and the send on the IO dispatcher.
        return flow { emitAll(callbackFlow { fetchModulePath(this, path, displayMall, params) }) } .flowOn(
            Dispatchers.IO)
    }
}
