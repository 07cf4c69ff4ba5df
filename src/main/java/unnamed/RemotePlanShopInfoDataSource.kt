/*
 * Fetches plan shop info as a Flow of Resource2 states, either parsed from a bundled JSON asset
 * when mock-up data is enabled or requested through the shared ReqPlanShopInfo. The public flow
 * wraps a callbackFlow whose producer scope is handed to two callback objects. NetCallback turns
 * network start, finish and failure into Loading and Error values, while ResultCallback turns
 * parsed results into Success or Error. The whole body runs on Dispatchers.IO, and removeTask
 * delegates to the same request object that every call reuses.
 */
package unnamed

import unnamed.NetCallback as NetCallbackBase
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.planshopdetail.ReqPlanShopInfo
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import unnamed.StringUtils4 as StringUtils

class RemotePlanShopInfoDataSource : PlanShopView {
    /**
     * One request instance is shared by every reqPlanShopInfo call on this source, and removeTask
     * acts on that same instance.
     */
    @JvmField
    val request: ReqPlanShopInfo = ReqPlanShopInfo()

    override suspend fun reqPlanShopInfo(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<GetCommonData<PlanShopInfo>>> = flow {
        // The callbackFlow stays open until the collector cancels, because awaitClose never
        // returns on its own; emitAll relays every Resource2 it produces.
        emitAll(
            callbackFlow {
                fetchPlanShopInfo(displayMall, params)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Runs inside the callbackFlow producer, so both callbacks can send into its channel through
     * the ProducerScope receiver; it suspends at awaitClose until the flow is closed or cancelled.
     */
    suspend fun ProducerScope<Resource2<GetCommonData<PlanShopInfo>>>.fetchPlanShopInfo(
        displayMall: DisplayMall,
        params: RequestParams,
    ) {
        var getUiDataCallback: NetRequestCallback<ReqPlanShopInfo, GetCommonData<PlanShopInfo>>? =
            ResultCallback(this)
        var netCallback: NetCallbackBase<Any>? = NetCallback(this)
        val siteParam = ViewSiteParam(displayMall.siteNo)
        val uiDataCallback = getUiDataCallback
        val netDataCallback = netCallback
        // 목업데이터
        if (AppPreferences2.isShowMockUpData()) {
            // The path is a constant, so mockUpResult is null only when StringUtils.isValid
            // rejects it or the result callback is null; in either case the real request below is
            // sent instead.
            val mockUpResult = "planshop/themeItems.json".takeIf { StringUtils.isValid(it) }?.let { mockUpFilePath ->
                val json = SsgApplication.sActivityContext.assets.open(mockUpFilePath)
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
                // The TypeToken subclass keeps GetCommonData<PlanShopInfo> intact, which a plain
                // class literal would lose to type erasure.
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                val mockUp: GetCommonData<PlanShopInfo> =
                    gsonBuilder.create().fromJson(json, PlanShopInfoTypeToken().type)
                // Mock data is reported as a non-cached success and produces no Loading events,
                // since NetCallback is never invoked on this path.
                uiDataCallback?.onResultSuccess(false, request, mockUp)
            }
            if (mockUpResult == null) {
                //실제데이터
                request.send(
                    siteParam,
                    params,
                    false,
                    true,
                    uiDataCallback,
                    netDataCallback
                )
            }
        } else {
            //실제데이터
            request.send(
                siteParam,
                params,
                false,
                true,
                uiDataCallback,
                netDataCallback
            )
        }
        // Suspends until the channel closes, after which the handler drops the var references to
        // both callbacks.
        awaitClose {
            getUiDataCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        request.removeTask()
    }

    /**
     * Turns request results into Resource2 values sent into the flow's channel.
     */
    private class ResultCallback(
        private val producer: ProducerScope<Resource2<GetCommonData<PlanShopInfo>>>
    ) : NetRequestCallback<ReqPlanShopInfo, GetCommonData<PlanShopInfo>>() {
        override fun onResultError(
            request: ReqPlanShopInfo,
            response: GetCommonData<PlanShopInfo>
        ): Boolean {
            // Passes the parsed error body on to the collector, unlike NetCallback.onNetError,
            // which has no body and sends Error(null).
            producer.offerSsg(Resource2.Error(response))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqPlanShopInfo,
            response: GetCommonData<PlanShopInfo>
        ) {
            producer.offerSsg(Resource2.Success(response))
        }
    }

    private class NetCallback(
        private val producer: ProducerScope<Resource2<GetCommonData<PlanShopInfo>>>
    ) : NetCallbackBase<Any> {
        /**
         * Loading(true) here and Loading(false) in onNetFinish bracket each network call.
         */
        override fun onNetStart() {
            producer.offerSsg(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producer.offerSsg(Resource2.Loading(false))
        }

        /**
         * Sends nothing, because within this source only ResultCallback produces Success values.
         */
        override fun onNetSuccess(response: Any?) {

        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producer.offerSsg(Resource2.Error(null))
        }
    }
}
