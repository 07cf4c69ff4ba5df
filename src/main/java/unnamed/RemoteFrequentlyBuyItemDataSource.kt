/*
 * Loads the frequently bought items for a display mall and exposes the outcome as a flow of
 * Resource states. reqBuyItem wraps a callbackFlow whose body, sendRequest, builds two callbacks
 * that turn network and result events into Loading, Success and Error values pushed into the
 * producer scope. When mock-up data is switched on in preferences, the data comes from a bundled
 * asset file parsed with Gson instead of the network. The single request object is reused by every
 * call and by removeTask.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.datastore.base.newfrequently.ReqNewFreqBuyItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Response

/**
 * 자주 구매한 상품
 */
class RemoteFrequentlyBuyItemDataSource : BuyItemTask {

    /**
     * One request object per data source: every sendRequest call sends through it and removeTask
     * acts on it, so concurrent collections share it.
     */
    val request = ReqNewFreqBuyItem()

    /**
     * Subclassing TypeToken captures GetCommonData<NewFreqItem?> as a runtime Type, which Gson
     * needs to parse the generic response despite type erasure.
     */
    class ResponseType : TypeToken<GetCommonData<NewFreqItem?>?>()

    override suspend fun reqBuyItem(
        mall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqItem?>> = flow {
        // Nothing runs until collection; the callbackFlow body then stays suspended inside
        // sendRequest, and flowOn runs it, including the asset read, on Dispatchers.IO.
        emitAll(callbackFlow {
            sendRequest(this, mall, params)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun sendRequest(
        producerScope: ProducerScope<Resource<NewFreqItem?>>,
        displayMall: DisplayMall,
        params: RequestParams,
    ) {
        // Declared as a nullable var so the close handler at the end can clear it.
        var resultCallback: ResultCallback<ReqNewFreqBuyItem, GetCommonData<NewFreqItem?>>? =
            object : ResultCallback.EmptyResultCallback<ReqNewFreqBuyItem, GetCommonData<NewFreqItem?>>() {
                override fun onResultError(
                    request: ReqNewFreqBuyItem,
                    response: GetCommonData<NewFreqItem?>
                ): Boolean {

                    // Returning false from the error handler; the error payload still reaches the
                    // collector as Resource.Error.
                    producerScope.offerSsg(Resource.Error(response.data))
                    return false
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqNewFreqBuyItem,
                    response: GetCommonData<NewFreqItem?>
                ) {
                    val data = response.data
                    producerScope.offerSsg(Resource.Success(data))
                }
            }

        // Network-level events: start and finish become Loading flags, an HTTP failure becomes
        // Error(null), and raw success emits nothing because the result callback supplies the
        // parsed Success.
        var netCallback: NetCallback<Any?>? = object : NetCallback<Any?> {
            override fun onNetSuccess(response: Any?) {}
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                producerScope.offerSsg(Resource.Error(null))
            }

            override fun onNetStart() {
                producerScope.offerSsg(Resource.Loading(true))
            }

            override fun onNetFinish() {
                producerScope.offerSsg(Resource.Loading(false))
            }

        }
        // Mock path: the asset is read, parsed and handed straight to onResultSuccess with the
        // cache flag false, so netCallback is never invoked and no Loading states are emitted.
        if (AppPreferences2.isShowMockUpData()) {
            val filePath = "frequently/item.json"
            if(StringUtils4.isValid(filePath) && resultCallback != null) {
                val context = SsgApplication.sActivityContext
                val inputStream: InputStream =  context.assets.open(filePath)

                val json = inputStream.bufferedReader().use { it.readText() }

                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())

                val gson: Gson = gsonBuilder.create()
                val type = ResponseType().type
                val data: GetCommonData<NewFreqItem?> = gson.fromJson(json, type)
                resultCallback?.onResultSuccess(false, request, data)
            } else {
                // Same network send as the non-mock branch below.
                request.send(
                    ViewSiteParam(displayMall.siteNo),
                    params,
                    false,
                    true,
                    resultCallback,
                    netCallback
                )
            }
        } else {
            request.send(
                ViewSiteParam(displayMall.siteNo),
                params,
                false,
                true,
                resultCallback,
                netCallback
            )
        }


        // callbackFlow requires this suspension, since returning without awaitClose fails the
        // flow; it waits until the collector cancels or the channel closes, then clears the local
        // references to both callbacks.
        producerScope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    /**
     * Delegates to the shared request object, so it applies to the one instance every collection
     * sends through.
     */
    override fun removeTask() {
        request.removeTask()
    }

}
