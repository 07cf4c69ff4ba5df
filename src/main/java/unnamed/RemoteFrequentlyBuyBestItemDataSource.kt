/*
 * Fetches the best-item list for a display mall as a flow of Resource2 states by wrapping a
 * callback-based request in a callbackFlow. The NetCallback reports network start, finish and
 * failure as Loading(true), Loading(false) and Error(null). The result callback turns the response
 * into Success or Error with its data. When the mock-up preference is on, a bundled JSON asset is
 * parsed and passed straight to the same success callback instead of sending the request. The
 * whole flow runs on Dispatchers.IO.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.datastore.base.newfrequently.ReqNewFreqBestItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import unnamed.StringUtils4 as StringUtils

class RemoteFrequentlyBuyBestItemDataSource : NewFreqItemSource {
    /**
     * This single instance is shared by every reqBuyBestItem call, and removeTask delegates to it.
     */
    private val bestItemRequest = ReqNewFreqBestItem()

    override suspend fun reqBuyBestItem(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<NewFreqItem>> =
        flow<Resource2<NewFreqItem>> {
            // emitAll forwards each value of the inner callbackFlow, so flowOn can move the whole
            // pipeline, including the request setup, onto Dispatchers.IO.
            emitAll(
                callbackFlow<Resource2<NewFreqItem>> {
                    var netCallback: ResultCallback.EmptyResultCallback<ReqNewFreqBestItem, GetCommonData<NewFreqItem>>? =
                        object : ResultCallback.EmptyResultCallback<ReqNewFreqBestItem, GetCommonData<NewFreqItem>>() {
                            override fun onResultError(
                                request: ReqNewFreqBestItem,
                                response: GetCommonData<NewFreqItem>
                            ): Boolean {
                                // A server-side result error still carries response.data, unlike a
                                // network error, which has no payload.
                                offerSsg(Resource2.Error<NewFreqItem>(response.data))

                                return false
                            }

                            override fun onResultSuccess(
                                isCache: Boolean,
                                request: ReqNewFreqBestItem,
                                response: GetCommonData<NewFreqItem>
                            ) {

                                offerSsg(Resource2.Success(response.data))
                            }
                        }

                    var iCallback: NetCallback<Any>? =
                        object : NetCallback<Any> {
                            override fun onNetError(httpCode: Int, response: Response<*>?) {
                                // A transport failure has no parsed body, so the Error is sent
                                // with null data.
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

                    // mock-up data from the app assets instead of the network
                    var useMock = false
                    if (AppPreferences2.isShowMockUpData()) {
                        if (StringUtils.isValid( "frequently/best_item.json") ) {
                            // Reads the whole asset as text, and use closes the reader even if
                            // reading fails.
                            var data = SsgApplication.sActivityContext.assets.open("frequently/best_item.json")
                            var json = data.bufferedReader().use { it.readText() }

                            // The anonymous TypeToken keeps the generic argument NewFreqItem,
                            // which a plain class literal would erase.
                            val type = object : TypeToken<GetCommonData<NewFreqItem>>(){}.type

                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(
                                    SsgCastingSkipTypeAdapterFactory()
                                )
                                .create()
                            val response: GetCommonData<NewFreqItem> = gson.fromJson(json, type)

                            // netCallback is still set here, so the mock path marks itself used
                            // and delivers the parsed response as a non-cached success.
                            netCallback?.let {
                                useMock = true

                                it.onResultSuccess(false, bestItemRequest, response)
                            }

                        }
                    }


                    // The real request is sent only when no mock was delivered, so a mock run
                    // never passes through iCallback and never emits Loading states.
                    if (useMock == false) {
                        var siteParam = ViewSiteParam(displayMall.siteNo)

                        bestItemRequest.send(siteParam, params, false, true, netCallback, iCallback)
                    }

                    // Keeps the channel open until the collector cancels, then drops this block's
                    // references to both callbacks.
                    awaitClose {
                        netCallback = null
                        iCallback = null
                    }
                }
            )
        }.flowOn(
            Dispatchers.IO
        )

    override fun removeTask() {
        bestItemRequest.removeTask()
    }
}
