/*
 * Turns the endless-feed request into a Flow of Resource2 states. reqSsgTvEndless wraps a
 * callbackFlow whose producer, fetchEndlessData, either parses a bundled JSON asset when mock-up
 * data is enabled or sends the network request through endlessRequest. Two callback objects push
 * Loading, Error and Success values into the producer scope. The producer then suspends in
 * awaitClose until the collector stops, and drops its references to them.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtv.ReqSsgTvEndless
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class EndlessSourceImpl : EndlessDataSource {

    /**
     * One request object is shared by every flow this instance produces, and removeTask acts on
     * it.
     */
    private val endlessRequest = ReqSsgTvEndless()

    suspend fun fetchEndlessData(display: ProducerScope<Resource2<SsgTvDiData>>, displayMall: DisplayMall, params: RequestParams) {
        // Held as nullable vars so that awaitClose can clear them when the flow closes.
        var endlessResultCallback: EndlessResultCallback? = EndlessResultCallback(display)
        var endlessNetCallback: EndlessNetCallback? = EndlessNetCallback(display)

        endlessRequest.apply {
            var isReqMockData = false

            // When mock-up data is enabled, answer from the bundled JSON asset instead of the network
            if (AppPreferences2.isShowMockUpData()) {
                val filePath = selectEndlessFilePath(params)

                if (StringUtils4.isValid(filePath)) {
                    val inputstream = SsgApplication.sActivityContext.assets.open(filePath)
                    val json = inputstream.bufferedReader().use { it.readText() }
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())

                    val gson = gsonBuilder.create()
                    // The TypeToken subclass keeps the full generic type
                    // GetFrontCommonData<SsgTvDiData> at runtime, so Gson can build the nested
                    // data.
                    val data = gson.fromJson<GetFrontCommonData<SsgTvDiData>>(json, FrontCommonDataTypeToken().type)
                    // Mock data is reported directly as a non-cached success, with no Loading
                    // states emitted around it.
                    endlessResultCallback?.onResultSuccess(
                            false, this, data
                    )

                    // Marks the request as answered so that the network call below is skipped.
                    isReqMockData = true
                }
            }

            if (!isReqMockData) {
                send(
                        BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                        params,
                        false,
                        true,
                        endlessResultCallback,
                        endlessNetCallback
                )
            }
        }

        // Keeps the callbackFlow open until the collector cancels; without it callbackFlow fails
        // as soon as its block returns.
        display.awaitClose {
            endlessResultCallback = null
            endlessNetCallback = null
        }
    }

    private fun selectEndlessFilePath(requestParams: RequestParams): String {
        // A valid cmptTgtDispCtgId selects the jankbogi asset; otherwise the channel asset is
        // used.
        return if (StringUtils4.isValid(requestParams.getString("cmptTgtDispCtgId"))) {
            "ssgtv/endless_jankbogi.json"
        } else {
            "ssgtv/endless_channel.json"
        }
    }

    override suspend fun reqSsgTvEndless(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>> {
        return flow {
            // Each collection starts a fresh callbackFlow, so each collector triggers its own
            // request.
            emitAll(callbackFlow { fetchEndlessData(this, displayMall, params) })
        }
    }

    override fun removeTask() {
        endlessRequest.removeTask()
    }

    private class EndlessNetCallback(private val display: ProducerScope<Resource2<SsgTvDiData>>) : NetCallback<Any?> {
        override fun onNetError(httpCode: Int, response: Response<*>?) {
            display.offerSsg(Resource2.Error<SsgTvDiData>(null))
        }

        override fun onNetFinish() {
            display.offerSsg(Resource2.Loading<SsgTvDiData>(false))
        }

        override fun onNetStart() {
            display.offerSsg(Resource2.Loading<SsgTvDiData>(true))
        }

        /**
         * Emits nothing; Success values come only from EndlessResultCallback.
         */
        override fun onNetSuccess(response: Any?) {

        }
    }

    private class EndlessResultCallback(private val display: ProducerScope<Resource2<SsgTvDiData>>): NetRequestCallback<ReqSsgTvEndless, GetFrontCommonData<SsgTvDiData>>() {
        override fun onResultError(request: ReqSsgTvEndless, response: GetFrontCommonData<SsgTvDiData>): Boolean {
            // The response data is passed along with the Error state even on failure.
            display.offerSsg(Resource2.Error(response.data))

            return false
        }

        override fun onResultSuccess(bCacheData: Boolean, request: ReqSsgTvEndless, response: GetFrontCommonData<SsgTvDiData>) {
            display.offerSsg(Resource2.Success(response.data))
        }
    }

    class FrontCommonDataTypeToken : TypeToken<GetFrontCommonData<SsgTvDiData>>()
}
