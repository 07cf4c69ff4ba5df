/*
 * Produces category-list results as a Flow of Resource values. reqCtgList wraps loadCtgList in a
 * callbackFlow. loadCtgList either parses a bundled JSON asset when mock-up data is enabled or
 * sends ReqNewFreqCtgList through dataStore. Its callbacks push Loading, Success or Error into the
 * producer, and removeTask forwards to the same dataStore.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.base.newfrequently.ReqNewFreqCtgList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteFrequentlyCtgListDataSource : CtgListSource {

    /**
     * A single request object is shared by every reqCtgList collection and by removeTask.
     */
    private val dataStore = ReqNewFreqCtgList()

    private suspend fun loadCtgList(
        producer: ProducerScope<Resource<out NewFreqCtgList>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {

        // Server-level failure emits Error with the response payload, and success emits Success
        // with response.data.
        var callback: NetRequest.NetRequestCallback<ReqNewFreqCtgList, GetCommonData<NewFreqCtgList>>? =
            object : NetRequest.NetRequestCallback<ReqNewFreqCtgList, GetCommonData<NewFreqCtgList>>() {
                override fun onResultError(
                    request: ReqNewFreqCtgList,
                    response: GetCommonData<NewFreqCtgList>,
                ): Boolean {
                    producer.offerSsg(Resource.Error(response.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqNewFreqCtgList,
                    response: GetCommonData<NewFreqCtgList>,
                ) {
                    producer.offerSsg(Resource.Success(response.data))
                }
            }

        // onNetStart and onNetFinish bracket the request with Loading(true) and Loading(false); an
        // HTTP failure emits Error(null) since no payload exists.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                producer.offerSsg(Resource.Error(null))
            }

            override fun onNetFinish() {
                producer.offerSsg(Resource.Loading(false))
            }

            override fun onNetStart() {
                producer.offerSsg(Resource.Loading(true))
            }

            override fun onNetSuccess(response: Any?) {}
        }

        val isMockupData = AppPreferences2.isShowMockUpData()

        // Serves the bundled mock-up file instead of the network when enabled
        if (isMockupData) {
            val mockData = if (StringUtils4.isValid("frequently/ctg_list.json")) "frequently/ctg_list.json" else null

            if (mockData != null) {
                val jsonString = SsgApplication.sActivityContext.assets.open(mockData).bufferedReader().use { it.readText() }
                val gsonBuilder = GsonBuilder().apply {
                    // The TypeToken keeps the generic GetCommonData<NewFreqCtgList> type at
                    // runtime so Gson can build the nested entity.
                    registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                }
                val jsonType = object : TypeToken<GetCommonData<NewFreqCtgList>>() {}.type
                val response: GetCommonData<NewFreqCtgList> = gsonBuilder.create().fromJson<GetCommonData<NewFreqCtgList>>(jsonString, jsonType)
                // Mock data reaches the collector as the same Success emission a network reply
                // produces, but without any Loading events.
                callback?.onResultSuccess(false, dataStore, response)
            } else {
                dataStore.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, false, true, callback, netCallback)
            }
        } else {
            dataStore.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, false, true, callback, netCallback)
        }

        // callbackFlow fails if its block returns without awaitClose; on close the local callback
        // references are dropped.
        producer.awaitClose {
            callback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        dataStore.removeTask()
    }

    /**
     * Each collection starts a new request, and flowOn(Dispatchers.IO) runs the callbackFlow body,
     * including asset reads, off the collector's dispatcher.
     */
    override suspend fun reqCtgList(displayMall: DisplayMall, params: RequestParams) = flow<Resource<out NewFreqCtgList>> {
        emitAll(callbackFlow {
            loadCtgList(this, displayMall, params)
        })
    }.flowOn(Dispatchers.IO)
}
