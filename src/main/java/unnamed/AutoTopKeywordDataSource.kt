/*
 * Turns the callback-based top-keyword request into a Flow of Resource2 values. reqTopKeyword
 * wraps a callbackFlow in flow/emitAll and runs it on Dispatchers.IO. fetchTopKeywords builds
 * result and network callbacks that offer Loading, Success and Error into the producer, sends the
 * request, then suspends in awaitClose until collection stops. The single ReqAutoTopKeyword
 * datastore is shared by every call, and removeTask delegates to it.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.search.home.autocomplete.data.datastore.ReqAutoTopKeyword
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

class AutoTopKeywordDataSource : AutoSearchRepository {
    /**
     * One instance per data source, shared by all reqTopKeyword calls and by removeTask.
     */
    private val datastore = ReqAutoTopKeyword()

    override fun removeTask() {
        datastore.removeTask()
    }

    override suspend fun reqTopKeyword(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<AutoSearchEngineDiData>> {
        return flow {
            // callbackFlow provides the ProducerScope the callbacks write into; the outer flow
            // builds it only when collected.
            emitAll(callbackFlow {
                fetchTopKeywords(this, displayMall, params)
            })
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun fetchTopKeywords(
        producer: ProducerScope<Resource2<AutoSearchEngineDiData>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var resultCallback: ResultCallback<ReqAutoTopKeyword, AutoSearchEngineResult>? =
            object : ResultCallback<ReqAutoTopKeyword, AutoSearchEngineResult> {

                override fun onResultError(
                    request: ReqAutoTopKeyword?,
                    response: AutoSearchEngineResult?
                ): Boolean {
                    // A result error still emits Success with whatever data the response carries,
                    // which may be null.
                    producer.offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqAutoTopKeyword?,
                    response: AutoSearchEngineResult?
                ) {
                    producer.offerSC(Resource2.Success(response?.data))
                }

                // Cancelling a retry emits Success(null) rather than an Error.
                override fun onRetryCancel() {
                    producer.offerSC(Resource2.Success(null))
                }
            }

        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                // Paired with onNetFinish, so collectors see Loading(true) before the result and
                // Loading(false) after it.
                producer.offerSC(Resource2.Loading(true))
            }

            // Nothing is emitted here; payloads arrive through the result callback.
            override fun onNetSuccess(data: Any?) {

            }

            override fun onNetError(httpCode: Int, resultObj: Response<*>?) {
                // HTTP failures emit Error without a payload; httpCode and resultObj are not
                // passed on.
                producer.offerSC(Resource2.Error(null))
            }

            override fun onNetFinish() {
                producer.offerSC(Resource2.Loading(false))
            }
        }

        datastore.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            false,
            resultCallback,
            netCallback
        )

        // callbackFlow needs the block to suspend here; returning early would end it before any
        // callback fires.
        producer.awaitClose {
            // Drop the callback references once the channel is closed.
            resultCallback = null
            netCallback = null
        }

    }
}
