/*
 * Fetches the SSG TV main display data and exposes it as a Flow of Resource2 loading, success and
 * error states. reqSsgTvMain wraps a callbackFlow whose producer runs fetchSsgTvMain. That
 * function either parses a bundled asset JSON when mock data is enabled or sends the shared
 * network request. Two callback objects push states into the producer scope. The producer then
 * suspends until the collector stops, and removeTask forwards to the shared request.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtv.ReqSsgTvMain
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class RemoteSsgTvMainDataSource: SsgTvMainService {

    /**
     * A single request instance is shared by every reqSsgTvMain call and by removeTask.
     */
    private val request = ReqSsgTvMain()

    private suspend fun fetchSsgTvMain(
        producerScope: ProducerScope<Resource2<SsgTvDiData>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {

        // These are nullable vars so that awaitClose can drop the references once collection ends.
        var mainResultCallback: NetRequestCallback<ReqSsgTvMain, GetFrontCommonData<SsgTvDiData>>? = MainResultCallback(producerScope)
        var netStateCallback: NetCallback<Any>? = NetStateCallback(producerScope)
        val requestSiteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)

        // mockup API 사용 시
        if (AppPreferences2.isShowMockUpData()) {
            val filePath = "ssgtv/main.json"

            if (StringUtils4.isValid(filePath)) {
                val context = SsgApplication.sActivityContext
                // If the asset is missing, AssetManager.open throws and the flow fails instead of
                // falling back to the network.
                val inputStream = context.assets.open(filePath)
                val reader = inputStream.bufferedReader()
                val jsonData = reader.use { it.readText() }

                // SsgTvMainResponseType 기반으로 JSON 데이터를 객체로 변환
                val mainData = GsonBuilder().run {
                    registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    // The TypeToken subclass keeps the generic argument, which a plain class
                    // literal would lose at runtime.
                    create().fromJson<GetFrontCommonData<SsgTvDiData>>(jsonData, SsgTvMainResponseType().type)
                }

                // Mock data is reported as a non-cached success, with no Loading states around it.
                mainResultCallback?.let { callback ->
                    callback.onResultSuccess(false, request, mainData)
                } ?: request.send(requestSiteParam, params, false, true, mainResultCallback, netStateCallback)
            } else {
                // 대나무숲 설정이지만 실 서버 호출
                request.send(requestSiteParam, params, false, true, mainResultCallback, netStateCallback)
            }
        } else {
            // 실 서버 호출
            request.send(requestSiteParam, params, false, true, mainResultCallback, netStateCallback)
        }

        // This keeps the callbackFlow open. Without it, callbackFlow throws once the block
        // returns, before any callback could emit.
        producerScope.awaitClose {
            mainResultCallback = null
            netStateCallback = null
        }
    }

    override fun removeTask() {
        request.removeTask()
    }

    /**
     * This is a subclass so that the full generic type survives erasure for Gson.
     */
    class SsgTvMainResponseType : TypeToken<GetFrontCommonData<SsgTvDiData>>()

    override suspend fun reqSsgTvMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvDiData>> = flow {
        /**
         * Each collection builds a new callbackFlow, so every collector triggers its own fetch.
         */
        emitAll(callbackFlow { fetchSsgTvMain(this, displayMall, params) })
    }

    class MainResultCallback(
        private val producerScope: ProducerScope<Resource2<SsgTvDiData>>
    ) : NetRequestCallback<ReqSsgTvMain, GetFrontCommonData<SsgTvDiData>>() {
        override fun onResultError(
            request: ReqSsgTvMain,
            response: GetFrontCommonData<SsgTvDiData>
        ): Boolean {
            // Result errors still carry the response's data payload.
            producerScope.offerSsg(Resource2.Error(response.data))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqSsgTvMain,
            response: GetFrontCommonData<SsgTvDiData>
        ) {
            producerScope.offerSsg(Resource2.Success(response.data))
        }
    }

    class NetStateCallback(
        private val producerScope: ProducerScope<Resource2<SsgTvDiData>>,
    ) : NetCallback<Any> {
        override fun onNetStart() {
            // Loading(true) here and Loading(false) in onNetFinish bracket the request.
            producerScope.offerSsg(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producerScope.offerSsg(Resource2.Loading(false))
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // Transport failures emit an Error with no data, unlike result errors.
            producerScope.offerSsg(Resource2.Error(null))
        }

        /**
         * Nothing is emitted here; successful data arrives through MainResultCallback.
         */
        override fun onNetSuccess(response: Any?) {
        }
    }
}
