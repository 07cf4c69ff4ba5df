/*
 * Fetches memo search items as a Flow of Resource values by bridging callback-based network
 * results into a callbackFlow that runs on the IO dispatcher. Loading start and finish, success,
 * error and retry-cancel events are each turned into a Resource and sent into the channel. When
 * mock-up data is enabled, a bundled JSON asset is parsed with Gson and handed to the success
 * callback instead of making a request. Both callbacks are cleared when the channel closes.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData
import com.minolio.base.presentation.memo.model.datastore.search.searchItem.ReqMemoSearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteMemoSearchItemDataSource : MemoSearchItemDataSource {

    /**
     * One request object is shared across calls, so removeTask acts on the same instance that send
     * goes through.
     */
    private val memoSearchItem = ReqMemoSearchItem()

    override fun removeTask() = memoSearchItem.removeTask()

    override suspend fun reqMemoSearchItem(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<GetCommonData<MemoSearchData>>> = flow {
        // The callbackFlow is re-emitted through emitAll, and the flowOn below places both the
        // asset read and the send on Dispatchers.IO.
        emitAll(callbackFlow {
            fetchSearchItems(displayMall, params)
        })
    }.flowOn(Dispatchers.IO)

    private suspend fun ProducerScope<Resource<GetCommonData<MemoSearchData>>>.fetchSearchItems(
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var callback: NetRequest.NetRequestCallback<ReqMemoSearchItem, GetCommonData<MemoSearchData>>? =
            object : NetRequest.NetRequestCallback<ReqMemoSearchItem, GetCommonData<MemoSearchData>>() {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqMemoSearchItem?,
                    response: GetCommonData<MemoSearchData>?
                ) {
                    offerSsg(Resource.ResourceSuccess(response))
                }

                override fun onResultError(
                    request: ReqMemoSearchItem?,
                    response: GetCommonData<MemoSearchData>?
                ): Boolean {
                    offerSsg(Resource.ResourceError(response))
                    return false
                }

                override fun onRetryCancel() {
                    // Retry cancellation is reported as an error with no response body.
                    offerSsg(Resource.ResourceError(null))
                }
            }

        // onNetSuccess emits nothing because results arrive through onResultSuccess above; this
        // object only reports loading state and HTTP errors.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetSuccess(response: Any?) {}

            override fun onNetStart() {
                offerSsg(Resource.ResourceLoading(true))
            }

            override fun onNetFinish() {
                offerSsg(Resource.ResourceLoading(false))
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSsg(Resource.ResourceError(null))
            }
        }

        val mock = {
            val param = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
            // In mock-up mode the bundled asset is delivered instead of a network request
            if (AppPreferences2.isShowMockUpData() && StringUtils4.isValid("memo/memo_search_item.json")) {
                val jsonString = SsgApplication.sActivityContext.assets.open("memo/memo_search_item.json")
                    .bufferedReader().use { it.readText() }
                val myType = object : TypeToken<GetCommonData<MemoSearchData>>() {}.type
                val json = GsonBuilder().apply {
                    registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                }.create().fromJson<GetCommonData<MemoSearchData>>(jsonString, myType)
                // If callback has already been cleared, the safe call yields null and a real send
                // runs instead.
                callback?.onResultSuccess(false, memoSearchItem, json)
                    ?: memoSearchItem.send(param, params, false, true, callback, netCallback)
            } else {
                memoSearchItem.send(param, params, false, true, callback, netCallback)
            }
        }
        mock.invoke()


        // Release the callbacks once the channel is closed
        awaitClose {
            callback = null
            netCallback = null
        }
    }

}
