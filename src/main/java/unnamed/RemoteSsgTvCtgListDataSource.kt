/*
 * Exposes the SSG TV category list request as a flow of Resource2 values. Each collection builds a
 * callbackFlow whose producer attaches a result callback and a network callback to the request.
 * These emit Loading(true) when the network starts, Loading(false) when it finishes, Success or
 * Error with the response data, or Error(null) on a network failure. When mock-up data is enabled,
 * a bundled asset JSON is parsed and delivered through the same result callback instead.
 * awaitClose keeps the producer open until its channel closes or the collector is cancelled, then
 * drops both callbacks.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtv.ReqSsgTvCtgList
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.ssgtv.SsgTvCategory
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Response
import unnamed.StringUtils4 as StringUtils

class RemoteSsgTvCtgListDataSource : CtgListDataSource {

    /**
     * One request instance is shared by every call of reqSsgTvCtgList, so removeTask acts on
     * whatever that instance currently holds.
     */
    private val ctgListRequest = ReqSsgTvCtgList()

    override suspend fun reqSsgTvCtgList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvCategory>> {
        return flow {
            // The outer flow re-emits everything the callbackFlow produces; emitAll suspends here
            // until the callbackFlow completes.
            callbackFlow<Resource2<SsgTvCategory>> { fetchCtgList(displayMall, params) }.apply { emitAll(this) }
        }
    }

    private suspend fun ProducerScope<Resource2<SsgTvCategory>>.fetchCtgList(displayMall: DisplayMall, params: RequestParams) {
        // Both callbacks are nullable vars so that awaitClose can clear these references once the
        // flow ends.
        var resultCallback: NetRequest.NetRequestCallback<ReqSsgTvCtgList, GetCommonData<SsgTvCategory>>? = object : NetRequest.NetRequestCallback<ReqSsgTvCtgList, GetCommonData<SsgTvCategory>>() {

            // Emits an Error carrying the response data, then returns false.
            override fun onResultError(request: ReqSsgTvCtgList, response: GetCommonData<SsgTvCategory>): Boolean = offerSsg(Resource2.Error(response.data)).run { false }

            override fun onResultSuccess(bCacheData: Boolean, request: ReqSsgTvCtgList, response: GetCommonData<SsgTvCategory>) {
                offerSsg(Resource2.Success(response.data))
            }
        }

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

            override fun onNetSuccess(response: Any?) {

            }
        }

        val siteInfo = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        // With mock-up data enabled, the bundled asset file answers instead of the network
        if (AppPreferences2.isShowMockUpData()) {
            "ssgtv/ctg_list.json".takeIf { StringUtils.isValid(it) }?.let { mockUpFilePath ->
                val json = SsgApplication.sActivityContext.assets.open(mockUpFilePath).bufferedReader().use { it.readText() }
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                // The anonymous TypeToken keeps the SsgTvCategory type argument, so Gson builds
                // the typed data rather than raw maps.
                val result: GetCommonData<SsgTvCategory> = gsonBuilder.create().fromJson(json, object : TypeToken<GetCommonData<SsgTvCategory>>() {}.type)
                // Mock data goes only through the success callback, so collectors see a Success
                // with no Loading states around it.
                resultCallback?.onResultSuccess(false, ctgListRequest, result)
            } ?: ctgListRequest.send(siteInfo, params, false, true, resultCallback, netCallback)
        } else {
            // On the network path, netCallback drives the Loading and network-Error emissions and
            // resultCallback drives Success or result Error.
            ctgListRequest.send(siteInfo, params, false, true, resultCallback, netCallback)
        }

        // callbackFlow requires this suspension; a producer block that returned without it would
        // end with an IllegalStateException.
        awaitClose {
            resultCallback = null
            netCallback = null
        }

    }

    override fun removeTask() {
        ctgListRequest.removeTask()
    }
}
