/*
 * Loads event main data for a mall's site and streams it as Resource2 states. reqEventMain wraps
 * fetchEventMain in a callbackFlow. fetchEventMain either parses a bundled JSON asset in mock-up
 * mode or sends a request through one shared ReqEventMain. Its callbacks push Loading, Success or
 * Error states into the producer. The flow stays open until it is closed or cancelled, and
 * removeTask forwards to the same request object.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.base.event.ReqEventMain
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.common.event.EventMain
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteEventMainDataSource : EventMainRepository {

    /**
     * One request object per data source, shared by every fetch and by removeTask.
     */
    private val reqEventMainStore = ReqEventMain()

    /**
     * An extension on the callbackFlow producer, so the anonymous callbacks below call offerSsg on
     * this producer scope.
     */
    private suspend fun ProducerScope<Resource2<EventMain>>.fetchEventMain(
        displayMall: DisplayMall,
        params: RequestParams
    ) {

        // Kept in a nullable var so that awaitClose can drop this scope's reference when the flow
        // ends.
        var respCallback: ResultCallback.EmptyResultCallback<ReqEventMain, GetFrontCommonData<EventMain>>? =
            object : ResultCallback.EmptyResultCallback<ReqEventMain, GetFrontCommonData<EventMain>>() {
                override fun onResultError(
                    request: ReqEventMain,
                    response: GetFrontCommonData<EventMain>
                ): Boolean {
                    offerSsg(Resource2.Error(response.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqEventMain,
                    response: GetFrontCommonData<EventMain>
                ) {
                    offerSsg(Resource2.Success(response.data))
                }
            }

        // Reports transport events as Loading(true) on start, Loading(false) on finish and
        // Error(null) on failure. onNetSuccess sends nothing, because Success comes from
        // respCallback.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSsg(Resource2.Error(null))
            }

            override fun onNetFinish() {
                offerSsg(Resource2.Loading(false))
            }

            override fun onNetStart() {
                offerSsg(Resource2.Loading(true))
            }

            override fun onNetSuccess(response: Any?) {}
        }

        // The asset path is a constant, so in mock-up mode the network branch after ?: runs only
        // if StringUtils4.isValid rejects it.
        if (AppPreferences2.isShowMockUpData()) {
            val mockUpFilePath = "event_index/event_main.json"
            // Serve bundled mock-up data instead of the network when available
            (if (StringUtils4.isValid(mockUpFilePath)) mockUpFilePath else null)?.let {
                val jsonStr = SsgApplication.sActivityContext.assets.open(mockUpFilePath)
                    .bufferedReader(Charsets.UTF_8)
                    .use { reader -> reader.readText() }
                // The mock path calls respCallback directly and never uses netCallback, so only
                // Success is sent, with no Loading states.
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    .create()
                respCallback?.onResultSuccess(
                    false,
                    reqEventMainStore,
                    gson.fromJson<GetFrontCommonData<EventMain>>(
                        jsonStr,
                        object : TypeToken<GetFrontCommonData<EventMain>>() {}.type
                    )
                )
            } ?: reqEventMainStore.send(
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                false,
                true,
                respCallback,
                netCallback
            )
        } else {
            reqEventMainStore.send(
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                false,
                true,
                respCallback,
                netCallback
            )
        }

        // Suspends until the channel closes or the collector cancels, then drops this scope's
        // references to both callbacks.
        awaitClose {
            respCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        reqEventMainStore.removeTask()
    }

    override suspend fun reqEventMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<EventMain>> = flow {
        // Each collection builds a new callbackFlow and so starts a new fetch. flowOn runs that
        // fetch and its sends on AppDispatchers.main.
        emitAll(callbackFlow { fetchEventMain(displayMall, params) })
    }.flowOn(AppDispatchers.main)

}
