/*
 * Exposes the plan-shop list as a Flow of Resource2 states by bridging a callback-driven request
 * into a callbackFlow run on the IO dispatcher. The network callback maps request start and finish
 * to Loading true and false, and a transport error to Error. The result callback turns the
 * response payload into Success or Error. When the mock-up preference is on, a bundled JSON asset
 * is parsed and delivered through the same success callback instead of the request. The producer
 * then stays suspended until the collector cancels.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.planshop.ReqPlanShopList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshop.PlanShopList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemotePlanShopListDataSource :
    PlanShopRepository3 {

    /**
     * One request instance serves every reqList call and removeTask.
     */
    private val request: ReqPlanShopList = ReqPlanShopList()

    private suspend fun fetchPlanShopList(scope: ProducerScope<Resource2<PlanShopList>>, displayMall: DisplayMall, params: RequestParams) {
        var callback: ResultCallback<ReqPlanShopList, GetCommonData<PlanShopList>>? =
            object :  ResultCallback.EmptyResultCallback<ReqPlanShopList, GetCommonData<PlanShopList>>() {
                override fun onResultError(request: ReqPlanShopList, response: GetCommonData<PlanShopList>)  : Boolean{
                    scope.offerSsg(Resource2.Error(response.data))
                    return false
                }

                override fun onResultSuccess( bCacheData: Boolean, request: ReqPlanShopList, response: GetCommonData<PlanShopList>) {
                    scope.offerSsg(Resource2.Success(response.data))
                }
            }

        // The raw body in onNetSuccess is ignored because results arrive through the result
        // callback.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                scope.offerSsg(Resource2.Loading(true))
            }
            override fun onNetFinish() {
                scope.offerSsg(Resource2.Loading(false))
            }

            override fun onNetSuccess(response: Any?) {

            }
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                scope.offerSsg(Resource2.Error(null))
            }

        }
        val viewSiteParam = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        if (AppPreferences2.isShowMockUpData()) {
            // Deliver the bundled mock-up asset instead of sending the request when it is available
            val mockUpFilePath = "planshop_index/planshop_list.json"
            // The true branch yields the Unit returned by onResultSuccess, which is non-null, so
            // the elvis below skips the request; false yields null and the real request is sent.
            val mockUpData = when (mockUpFilePath.isValid()) {
                true -> {
                    val json = SsgApplication.sActivityContext.assets.open(mockUpFilePath)
                        .bufferedReader(Charsets.UTF_8)
                        .use { it.readText() }
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    // The anonymous TypeToken keeps the generic argument PlanShopList, which a
                    // plain class literal would lose to erasure.
                    val result: GetCommonData<PlanShopList> = gsonBuilder.create().fromJson(
                        json,
                        object : TypeToken<GetCommonData<PlanShopList>>() {}.type
                    )
                    // Mock data takes the success path directly, so no Loading states are emitted
                    // for it.
                    callback?.onResultSuccess(false, request, result)
                }
                else -> null
            }
            mockUpData
                ?: request.send(viewSiteParam, params, false, true, callback, netCallback)
        } else {
            request.send(viewSiteParam, params, false, true, callback, netCallback)
        }

        // callbackFlow requires its block to suspend here; returning without awaitClose ends the
        // flow with an IllegalStateException.
        scope.awaitClose {
            callback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        // Delegates to the shared request; nothing here closes an open producer scope.
        request.removeTask()
    }

    override suspend fun reqList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<PlanShopList>> {
       // The outer flow defers building the callbackFlow until collection, and flowOn moves asset
       // reading and request.send onto the IO dispatcher.
       return flow<Resource2<PlanShopList>>{
            emitAll(callbackFlow<Resource2<PlanShopList>> {
                fetchPlanShopList(this, displayMall, params)
            })
        }.flowOn(Dispatchers.IO)
    }

}
