/*
 * Turns one callback-based category-list request into a cold Flow. Each collection opens a
 * callbackFlow whose producer sends the request and then waits until the collector leaves. Two
 * callback objects feed the same channel. The result callback sends Success or Error with the
 * parsed payload, and the network callback sends Loading(true), Loading(false) and an Error on
 * HTTP failure. One ReqPlanShopCtgList instance backs every call, and removeTask is forwarded to
 * that same instance.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.planshop.ReqPlanShopCtgList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Plan shop category list (ReqPlanShopCtgList) as a flow of Resource2, the category half of
 * PlanShopRepositoryImpl; built like RemotePlanShopListDataSource, its list half.
 */
class PlanShopCtgListDataSourceImpl : PlanshopCategoryRequester {

    /**
     * One instance for the object's lifetime: every reqCtgList collection sends on it, and
     * removeTask is forwarded to it.
     */
    private val request: ReqPlanShopCtgList = ReqPlanShopCtgList()

    private suspend fun fetchCtgList(
        scope: ProducerScope<Resource2<PlanshopCtgList>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var callback: ResultCallback<ReqPlanShopCtgList, GetCommonData<PlanshopCtgList>>? =
            object : ResultCallback.EmptyResultCallback<ReqPlanShopCtgList, GetCommonData<PlanshopCtgList>>() {
                override fun onResultError(request: ReqPlanShopCtgList, response: GetCommonData<PlanshopCtgList>): Boolean {
                    // The error carries the payload that came with the failed response.
                    scope.offerSsg(Resource2.Error(response.data))
                    return false
                }

                override fun onResultSuccess(bCacheData: Boolean, request: ReqPlanShopCtgList, response: GetCommonData<PlanshopCtgList>) {
                    scope.offerSsg(Resource2.Success(response.data))
                }
            }

        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                scope.offerSsg(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                scope.offerSsg(Resource2.Loading(false))
            }

            // Emits nothing; the Success value reaches the flow through onResultSuccess of the
            // result callback instead.
            override fun onNetSuccess(response: Any?) {
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                // An HTTP failure has no parsed body, so the error holds null.
                scope.offerSsg(Resource2.Error(null))
            }
        }

        // Runs on the IO dispatcher, because flowOn in reqCtgList moves this producer there.
        request.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, false, true, callback, netCallback)

        // Dropping both callbacks when the collector leaves keeps late network events away from a
        // closed scope.
        scope.awaitClose {
            callback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        request.removeTask()
    }

    override suspend fun reqCtgList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<PlanshopCtgList>> {
        return flow<Resource2<PlanshopCtgList>> {
            // callbackFlow needs its block to suspend in awaitClose before returning, and
            // fetchCtgList does that at its end. A new channel and a new send are made on every
            // collection.
            emitAll(callbackFlow<Resource2<PlanshopCtgList>> {
                fetchCtgList(this, displayMall, params)
            })
        }.flowOn(Dispatchers.IO)
    }
}
