/*
 * Fetches best-filter data for a display mall as a cold Flow of Resource values by turning the
 * callback-based request object into a channel-backed stream. Each collection builds a
 * callbackFlow whose producer registers two callbacks. Network events become Loading and Error
 * values, and parsed results become Success or Error values. When the mock-up preference is on, a
 * result may come from a JSON asset instead of the network. The shared request object can be
 * cancelled through removeTask.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.base.newfrequently.ReqNewFreqBestFilter
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteFrequentlyBestFilterDataSource : BestFilterRequester {
    //region Member
    private val bestFilterRequest = ReqNewFreqBestFilter()
    //endregion

    //region Model related functions
    override fun removeTask() {
        // Delegates cancellation to the single request instance that every collection of
        // reqBestFilter shares.
        bestFilterRequest.removeTask()
    }
    //endregion

    //region Network related functions

    override suspend fun reqBestFilter(
        dispMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<NewFreqBestFilter>> = flow<Resource<NewFreqBestFilter>> {
        // The callbackFlow keeps its channel open until awaitClose returns, and flowOn moves this
        // producer, and with it the send call, onto Dispatchers.IO.
        emitAll(callbackFlow<Resource<NewFreqBestFilter>> {
            fetchBestFilter(dispMall, params)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * [NewFreqBestFilter] 데이터를 가져오는 함수
     */
    private suspend fun ProducerScope<Resource<NewFreqBestFilter>>.fetchBestFilter(
        displayMall: DisplayMall,
        params: RequestParams,
    ) {
        // Listener
        var dataListener: ResultCallback.EmptyResultCallback<ReqNewFreqBestFilter, GetCommonData<NewFreqBestFilter>>? =
            object :
                ResultCallback.EmptyResultCallback<ReqNewFreqBestFilter, GetCommonData<NewFreqBestFilter>>() {
                // A result reported as an error still has a response body, so its data travels
                // inside the Error value.
                override fun onResultError(
                    request: ReqNewFreqBestFilter,
                    response: GetCommonData<NewFreqBestFilter>,
                ): Boolean {
                    offerSsg(Resource.Error(response.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqNewFreqBestFilter,
                    response: GetCommonData<NewFreqBestFilter>,
                ) {
                    offerSsg(Resource.Success(response.data))
                }
            }

        // onNetStart and onNetFinish map to Loading(true) and Loading(false), and a network
        // failure emits an Error that carries no data.
        var listener: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSsg(Resource.Error(null))
            }

            override fun onNetFinish() {
                offerSsg(Resource.Loading(false))
            }

            override fun onNetStart() {
                offerSsg(Resource.Loading(true))
            }

            // Emits nothing, so Success values come only from the result callback.
            override fun onNetSuccess(response: Any?) {
            }
        }

        // Best filter
        val siteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        // Copying into vals fixes the references handed to send, so clearing the vars in
        // awaitClose does not change what send already received.
        val resultCallback: ResultCallback<ReqNewFreqBestFilter, GetCommonData<NewFreqBestFilter>>? = dataListener
        val netCallback: NetCallback<Any>? = listener
        if (AppPreferences2.isShowMockUpData()) {
            // Mock-up data is read from the assets; the request is sent when no result was delivered
            val mockUpResult = "".takeIf { it.isValid() }?.let { mockUpFilePath ->
                val json = SsgApplication.sActivityContext.assets.open(mockUpFilePath)
                    .bufferedReader()
                    .use { it.readText() }
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                val result: GetCommonData<NewFreqBestFilter> =
                    gsonBuilder.create().fromJson(json, NewFreqBestFilterTypeToken().type)
                // Feeds the parsed asset through the same success path as a network result, so
                // collectors see the same kind of Success value.
                resultCallback?.onResultSuccess(false, bestFilterRequest, result)
            }
            if (mockUpResult == null) {
                bestFilterRequest.send(siteParam, params, false, true, resultCallback, netCallback)
            }
        } else {
            bestFilterRequest.send(siteParam, params, false, true, resultCallback, netCallback)
        }

        // Suspends until the collector cancels or the channel is closed, then drops both listener
        // references held by the vars.
        awaitClose {
            dataListener = null
            listener = null
        }
    }
    //endregion
}
