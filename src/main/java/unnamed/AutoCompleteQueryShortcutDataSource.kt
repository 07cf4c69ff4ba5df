/*
 * Sends the auto-complete shortcut request and turns its callbacks into a flow of Resource2
 * values. reqShortcut builds a callbackFlow on the IO dispatcher. fetchShortcut sends the request
 * through the shared ReqAutoShortcut with two callback objects, each of which pushes a Loading,
 * Success or Error value into the producer scope. It then suspends until that scope closes.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.search.home.autocomplete.data.datastore.ReqAutoShortcut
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
 * 자동완성 검색 엔진 정보 Get
 */
class AutoCompleteQueryShortcutDataSource : ShortcutRequester {

    /**
     * Shared by every call to reqShortcut and by removeTask.
     */
    private val shortcutRequest = ReqAutoShortcut()

    private suspend fun fetchShortcut(
        scope: ProducerScope<Resource2<AutoSearchEngineDiData>>,
        displayMall: DisplayMall, params: RequestParams
    ) {

        var callback: ResultCallback<ReqAutoShortcut, AutoSearchEngineResult>? =
            object : ResultCallback<ReqAutoShortcut, AutoSearchEngineResult> {
                override fun onRetryCancel() {
                    // A cancelled retry still ends as Success, with no data.
                    scope.offerSC(Resource2.Success<AutoSearchEngineDiData>(null))
                }

                override fun onResultError(
                    request: ReqAutoShortcut?,
                    response: AutoSearchEngineResult?
                ): Boolean {
                    // A result error also reaches the collector as Success, carrying whatever data
                    // the error response holds, or null.
                    scope.offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqAutoShortcut?,
                    response: AutoSearchEngineResult?
                ) {
                    scope.offerSC(Resource2.Success(response?.data))
                }
            }

        // Transport-level events: start and finish bracket the request as Loading true and false,
        // and an HTTP failure becomes Error with no data.
        var netCallback: NetCallback<Any>? =
            object : NetCallback<Any> {
                override fun onNetError(httpCode: Int, response: Response<*>?) {
                    scope.offerSC(Resource2.Error<AutoSearchEngineDiData>(null))
                }

                override fun onNetFinish() {
                    scope.offerSC(Resource2.Loading<AutoSearchEngineDiData>(false))
                }

                override fun onNetStart() {
                    scope.offerSC(Resource2.Loading<AutoSearchEngineDiData>(true))
                }

                // Emits nothing; the collector gets the data from the result callback's Success.
                override fun onNetSuccess(response: Any?) {
                }
            }

        // send is Java: excludeCache = false, once = false, then the two callbacks.
        shortcutRequest.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params, false, false,
            callback, netCallback
        )

        // Awaits for close of producer's scope
        scope.awaitClose {
            // Runs once the channel closes or the collector cancels.
            callback = null
            netCallback = null
        }
    }

    override fun removeTask() = shortcutRequest.removeTask()

    override suspend fun reqShortcut(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<AutoSearchEngineDiData>> =
        flow {
            // callbackFlow needs its block to suspend in awaitClose, which fetchShortcut does;
            // each collection sends a fresh request.
            emitAll(callbackFlow<Resource2<AutoSearchEngineDiData>> {
                fetchShortcut(this, displayMall, params)
            })
        }.flowOn(Dispatchers.IO)

}
