/*
 * Exposes memo auto-complete keyword lookups as a Flow of Resource values by bridging a
 * callback-based request into a callbackFlow. On each collection, fresh callbacks are built: the
 * network callback emits Loading(true), Loading(false) and Error(null), while the result callback
 * emits Success or Error carrying the parsed result. When mock data is enabled in preferences, a
 * bundled JSON asset is parsed and pushed through the same success callback instead of sending the
 * request. Work runs on the IO dispatcher, and removeTask is passed to the single request object
 * that every lookup shares.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.entity.memo.AutoKeywordResult
import com.minolio.base.presentation.memo.model.datastore.autocomplete.ReqMemoAutoComplete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import unnamed.StringUtils4 as StringUtils


class MemoAutoCompleteDataSource : MemoAutoCompleteDataSource2 {

    private val request = ReqMemoAutoComplete()

    override fun removeTask() {
        request.removeTask()
    }

    override suspend fun reqMemoAutoComplete(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<AutoKeywordResult>> = flow {
        // Wrapping callbackFlow in flow defers building the channel and callbacks until
        // collection, so each collector gets its own set.
        emitAll(callbackFlow {
            suspend fun fetchAutoKeywords(
                displayMall: DisplayMall,
                params: RequestParams
            ) {
                var callback: NetRequestCallback<ReqMemoAutoComplete, AutoKeywordResult>? =
                    object : NetRequestCallback<ReqMemoAutoComplete, AutoKeywordResult>() {
                        override fun onResultError(
                            request: ReqMemoAutoComplete,
                            response: AutoKeywordResult
                        ): Boolean {
                            // trySend does not suspend, so callbacks invoked from any thread can
                            // emit; if the channel is full or closed the value is dropped.
                            trySend(Resource.Error(response))
                            return false
                        }

                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqMemoAutoComplete, response: AutoKeywordResult
                        ) {
                            trySend(Resource.Success(response))
                        }
                    }


                var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
                    override fun onNetStart() {
                        trySend(Resource.Loading(true))
                    }

                    override fun onNetFinish() {
                        trySend(Resource.Loading(false))
                    }

                    // Transport-level failures carry no parsed body, so the collector sees Error
                    // with null.
                    override fun onNetError(httpCode: Int, response: Response<*>?) {
                        trySend(Resource.Error(null))
                    }

                    override fun onNetSuccess(response: Any?) {

                    }
                }

                val viewSiteParam = ViewSiteParam(displayMall.siteNo)
                // On the mock path, once the asset is used, netCallback is never called, so no
                // Loading states are emitted and only Success arrives.
                if (AppPreferences2.isShowMockUpData()) {


                    var rslt = false
                    if (StringUtils.isValid("memo/memo_auto_keyword.json")) {
                        val result = SsgApplication.sActivityContext.assets.open("memo/memo_auto_keyword.json")
                            .bufferedReader().use {
                                it.readText()
                            }

                        val gson = GsonBuilder().apply {
                            registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                        }.create()
                        var vesult: AutoKeywordResult = gson.fromJson(
                            result,
                            object : TypeToken<AutoKeywordResult>() {}.type
                        )

                        // the network request is only skipped when a callback received the mock data
                        callback?.let {
                            it.onResultSuccess(false, request, vesult)
                            rslt = true
                        }
                    }

                    // Falls back to the real request when the asset path was rejected or no
                    // callback received the mock data.
                    if (!rslt) {
                        request.send(viewSiteParam, params, false, false, callback, netCallback)
                    }
                } else {
                    request.send(viewSiteParam, params, false, false, callback, netCallback)
                }

                // Suspends until the collector cancels or the channel closes, then clears the
                // local callback references; nothing here closes the channel, so the flow stays
                // active after a result until the collector cancels.
                awaitClose {
                    callback = null
                    netCallback = null
                }
            }

            fetchAutoKeywords(displayMall, params)
        })
    }.flowOn(Dispatchers.IO)

}
