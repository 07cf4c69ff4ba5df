/*
 * Delivers plan-shop theme items as a Flow of Resource2 states, parsed either from a bundled asset
 * or from the network through ReqPlanShopItem. reqPlanShopThemeItems wraps a callbackFlow that
 * runs fetchThemeItems on AppDispatchers.IO. fetchThemeItems installs two callbacks that push
 * Loading, Success and Error values into the producer, then suspends until the channel closes. All
 * calls share one request object, and removeTask forwards to it.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.planshopdetail.ReqPlanShopItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class PlanShopThemeItemsDataSource : PlanShopThemeItemsSource {
    /**
     * One instance serves every call on this data source, so overlapping fetches share it and
     * removeTask acts on whichever task it currently holds.
     */
    private val request: ReqPlanShopItem = ReqPlanShopItem()

    /**
     * Matches themeId literally against the listed values; any other or missing themeId yields
     * null, which turns the mock path off.
     */
    private fun resolveMockFilePath(params: RequestParams): String? {
        return when (params.get("themeId")) {
            "7000415297" -> {
                "planshop/info_tab_1.json"
            }

            "7000415299" -> {
                "planshop/info_tab_2.json"
            }

            else -> {
                null
            }
        }
    }

    /**
     * Runs as the callbackFlow producer body. It either delivers mock data at once through the
     * result callback or starts the request, and in both cases then waits in awaitClose so
     * callbacks can keep emitting.
     */
    private suspend fun fetchThemeItems(
        producer: ProducerScope<Resource2<GetCommonData<PlanShopItemInfo>>>,
        displayMall: DisplayMall,
        params: RequestParams,
    ) {
        // callback
        var netCallback: NetCallback<Any>? = PlanShopNetCallback(producer)
        // Both callbacks are nullable vars only so the awaitClose block can clear them.
        var resultCallback: ResultCallback.EmptyResultCallback<ReqPlanShopItem, GetCommonData<PlanShopItemInfo>>? =
            PlanShopResultCallback(producer)

        // 더미 파일 존재 여부 체크
        var isMocked = false
        val mockFilePath = resolveMockFilePath(params)
        // The mock is used only if the mock-data preference is on, themeId maps to a path, and
        // isValid accepts that path; otherwise the network request runs.
        if (AppPreferences2.isShowMockUpData() && mockFilePath != null && mockFilePath.isValid()) {
            // 목업 파일 파싱
            val planshopJson = SsgApplication.sActivityContext.assets.open(mockFilePath)
                .bufferedReader()
                .use { it.readText() }

            // 페이지 정보 객체 생성
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
            val gson = gsonBuilder.create()
            // The anonymous TypeToken keeps the generic PlanShopItemInfo argument, which a plain
            // class literal would lose to erasure.
            val commonData = gson.fromJson<GetCommonData<PlanShopItemInfo>>(
                planshopJson,
                object : TypeToken<GetCommonData<PlanShopItemInfo>>() {}.type
            )
            // callback
            resultCallback?.let { callback ->
                callback.onResultSuccess(false, request, commonData)
                // resultCallback is still non-null at this point, so a parsed mock always sets the
                // flag and the network request is skipped.
                isMocked = true
            }
        }

        // request send
        if (!isMocked) {
            // Returns before any result; outcomes arrive later through resultCallback and
            // netCallback, which offer into the producer.
            request.send(
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                true,
                true,
                resultCallback,
                netCallback
            )
        }

        // callback 래퍼에서 데이터가 조회될때까지 대기, 이후 메모리 해제
        producer.awaitClose {
            // Runs when the channel closes or the collector cancels, dropping this function's
            // references to the callbacks and their producer.
            netCallback = null
            resultCallback = null
        }
    }

    override fun removeTask() {
        request.removeTask()
    }

    /**
     * Each collection builds a fresh callbackFlow, so every collector triggers its own fetch;
     * flowOn moves the asset reading, parsing and send call onto AppDispatchers.IO.
     */
    override suspend fun reqPlanShopThemeItems(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource2<GetCommonData<PlanShopItemInfo>>> {
        return flow<Resource2<GetCommonData<PlanShopItemInfo>>> {
            emitAll(
                callbackFlow {
                    fetchThemeItems(this, displayMall, params)
                }
            )
        }.flowOn(AppDispatchers.IO)
    }

    /**
     * Turns parsed results into emissions: a success becomes Success(response) and an error
     * becomes Error carrying the error response body.
     */
    private class PlanShopResultCallback(
        private val producer: ProducerScope<Resource2<GetCommonData<PlanShopItemInfo>>>,
    ) : ResultCallback.EmptyResultCallback<ReqPlanShopItem, GetCommonData<PlanShopItemInfo>>() {
        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqPlanShopItem,
            response: GetCommonData<PlanShopItemInfo>
        ) {
            producer.offerSsg(
                Resource2.Success(response)
            )
        }

        override fun onResultError(
            request: ReqPlanShopItem,
            response: GetCommonData<PlanShopItemInfo>
        ): Boolean {
            producer.offerSsg(
                Resource2.Error(response)
            )

            return false
        }
    }

    /**
     * Reports the network lifecycle: Loading(true) on start, Loading(false) on finish, and
     * Error(null) on HTTP failure. A raw success emits nothing, because Success comes from the
     * result callback.
     */
    private class PlanShopNetCallback(
        private val producer: ProducerScope<Resource2<GetCommonData<PlanShopItemInfo>>>,
    ) : NetCallback<Any> {
        override fun onNetSuccess(response: Any?) {
            // do nothing
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producer.offerSsg(
                Resource2.Error(null)
            )
        }

        override fun onNetStart() {
            producer.offerSsg(
                Resource2.Loading(true)
            )
        }

        override fun onNetFinish() {
            producer.offerSsg(
                Resource2.Loading(false)
            )
        }
    }
}
