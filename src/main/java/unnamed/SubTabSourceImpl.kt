/*
 * Turns the callback-based sub tab request into a Flow of Resource2 values. Each collection runs
 * sendSubTabRequest inside a callbackFlow, where two callback objects turn request events into
 * Loading, Success and Error values offered to the collector. When the mock-up preference is on, a
 * bundled asset json is parsed with Gson and pushed through the same success callback, and the
 * network request is skipped. The producer stays open until the collector cancels. removeTask acts
 * on the one request object shared by all calls.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtv.ReqSsgTvSubTab
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import unnamed.StringUtils4 as StringUtils

class SubTabSourceImpl : SsgTvSubTabDataSource {

    /**
     * One request object is reused by every call, so removeTask affects whichever request it is
     * currently running.
     */
    private val subTabRequest = ReqSsgTvSubTab()

    // Asset path of the mock-up json for the requested broadcast id
    private fun resolveMockPath(params: RequestParams): String {
        return if ("1010" == params.getString("dispVodcBrocId")) "ssgtv/subtab_jankbogi.json" else "ssgtv/subtab_channel.json"
    }

    /**
     * Each collection starts a new callbackFlow, so each collector triggers its own request or
     * mock load.
     */
    override suspend fun reqSsgTvSubTab(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvDiData>> = flow {
        emitAll(callbackFlow { sendSubTabRequest(this, displayMall, params) })
    }

    private suspend fun sendSubTabRequest(
        producerScope: ProducerScope<Resource2<SsgTvDiData>>,
        displayMall: DisplayMall, params: RequestParams
    ) {
        // Callbacks
        var resultCallback: ResultCallback.EmptyResultCallback<ReqSsgTvSubTab, GetFrontCommonData<SsgTvDiData>>? =
            SubTabResultCallback(producerScope)
        var netCallback: NetCallback<Any?>? = SubTabNetCallback(producerScope)
        // Request parameters
        val viewSiteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)

        // Mock-up data handling
        val resultCallback1 = resultCallback
        val netCallback1 = netCallback
        val mockFileName = resolveMockPath(params)
        // In mock mode the asset is used when its path is valid. The network request is sent only
        // if no mock result was delivered.
        if (AppPreferences2.isShowMockUpData()) {
            var bCheckMockUpDataOnly =
                false // true : the mock-up data was delivered, so no request is sent
            if (StringUtils.isValid(mockFileName)) {
                // Reads the whole asset as text through the activity context held by
                // SsgApplication.
                val resultResponseFromRawFile: String =
                    SsgApplication.sActivityContext.assets.open(mockFileName).bufferedReader()
                        .use { it.readText() }

                val gsonBuilderMainTab = GsonBuilder()
                    .apply { registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()) }.create()
                // SubTabResponseType keeps the full generic type GetFrontCommonData<SsgTvDiData>,
                // which a plain class literal would lose to erasure.
                val getFrontCommonData: GetFrontCommonData<SsgTvDiData> =
                    gsonBuilderMainTab.fromJson(
                        resultResponseFromRawFile,
                        SubTabResponseType().type
                    )
                if (null != resultCallback1) {
                    // Mock data goes through onResultSuccess with bCacheData set to false, so
                    // collectors receive it exactly like a live Success.
                    resultCallback1.onResultSuccess(
                        false,
                        subTabRequest,
                        getFrontCommonData
                    )
                    bCheckMockUpDataOnly = true
                }
            }
            if (!bCheckMockUpDataOnly) {
                subTabRequest.send(
                    viewSiteParam,
                    params,
                    false,
                    true,
                    resultCallback1,
                    netCallback1
                )
            }
        } else {
            // Without mock mode, the request is sent with the same arguments as the fallback
            // above.
            subTabRequest.send(viewSiteParam, params, false, true, resultCallback1, netCallback1)
        }

        // Suspends until the collector cancels or the channel closes, then clears the callback
        // variables. callbackFlow requires this call: returning earlier would end the flow with an
        // IllegalStateException.
        producerScope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    /** Gson type of the sub tab response. */
    class SubTabResponseType :
        TypeToken<GetFrontCommonData<SsgTvDiData>>()

    /** Result callback of the sub tab request. */
    class SubTabResultCallback(private val producerScope: ProducerScope<Resource2<SsgTvDiData>>) :
        ResultCallback.EmptyResultCallback<ReqSsgTvSubTab, GetFrontCommonData<SsgTvDiData>>() {
        /**
         * A server-reported error still puts response.data into the Error value, and false is
         * returned to the caller.
         */
        override fun onResultError(
            request: ReqSsgTvSubTab,
            response: GetFrontCommonData<SsgTvDiData>
        ): Boolean {
            producerScope.offerSsg(Resource2.Error(response.data))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqSsgTvSubTab,
            response: GetFrontCommonData<SsgTvDiData>
        ) {
            producerScope.offerSsg(Resource2.Success(response.data))
        }
    }

    /** Network callback of the sub tab request. */
    class SubTabNetCallback(private val producerScope: ProducerScope<Resource2<SsgTvDiData>>) :
        NetCallback<Any?> {
        /**
         * Network start and finish are reported to the collector as Loading(true) and
         * Loading(false).
         */
        override fun onNetStart() {
            producerScope.offerSsg(Resource2.Loading(true))
        }

        /**
         * A transport failure has no parsed body, so the Error carries null; httpCode and response
         * are not used.
         */
        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producerScope.offerSsg(Resource2.Error<SsgTvDiData>(null))
        }

        override fun onNetFinish() {
            producerScope.offerSsg(Resource2.Loading(false))
        }

        /**
         * Nothing is emitted here; results reach the collector only through SubTabResultCallback.
         */
        override fun onNetSuccess(response: Any?) {}
    }

    /**
     * Delegates to the shared request object.
     */
    override fun removeTask() {
        subTabRequest.removeTask()
    }
}
