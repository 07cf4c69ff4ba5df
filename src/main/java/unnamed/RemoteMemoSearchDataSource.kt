/*
 * Turns the callback-based ReqMemoSearch call into a Flow of Resource values. reqMemoSearch opens
 * a callbackFlow on the IO dispatcher whose producer runs sendSearchRequest. That method either
 * reads mock JSON from assets and hands it to the result callback, or calls request.send with two
 * callbacks. SearchNetCallback turns network start and finish into Loading, and errors into Error.
 * SearchResultCallback turns results into Success or Error. The producer then waits in awaitClose
 * until the collector cancels or the channel closes. One request object is shared by every search
 * and by removeTask.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData
import com.minolio.base.presentation.memo.model.datastore.search.search.ReqMemoSearch
import java.io.BufferedReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteMemoSearchDataSource : MemoSearchApi {

    /**
     * A single instance per data source, so removeTask acts on whatever this request is running.
     */
    private val request = ReqMemoSearch()

    override suspend fun reqMemoSearch(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<GetCommonData<MemoSearchData>>> = flow<Resource<GetCommonData<MemoSearchData>>> {
        // callbackFlow is used because results arrive through callbacks; emitAll forwards each
        // value the callbacks send.
        emitAll(callbackFlow {
            // This suspends in awaitClose, so the inner flow stays open until it is cancelled or
            // closed.
            sendSearchRequest(displayMall, params)
        })
    }.flowOn(Dispatchers.IO)

    override fun removeTask() {
        request.removeTask()
    }

    private suspend fun ProducerScope<Resource<GetCommonData<MemoSearchData>>>.sendSearchRequest(
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Held in nullable vars so the awaitClose block can drop these references when the channel
        // closes.
        var cacheCallback: ResultCallback.EmptyResultCallback<ReqMemoSearch, GetCommonData<MemoSearchData>>? =
            SearchResultCallback(this)
        var netCallback: NetCallback<Any>? = SearchNetCallback(this)
        // bLoaded is true only when mock mode is on and the mock data was handed to cacheCallback;
        // otherwise the network request runs.
        val bLoaded = if (AppPreferences2.isShowMockUpData()) {
            val mockUpDataFile = "memo/memo_search.json"
            if (StringUtils4.isValid(mockUpDataFile)) {
                // The asset is opened through the activity context, and use closes the reader
                // after the text is read.
                val iStream = SsgApplication.sActivityContext.assets.open(mockUpDataFile)
                val json = iStream.bufferedReader().use(BufferedReader::readText)
                val gson = GsonBuilder().run {
                    registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    create()
                }
                // The TypeToken subclass keeps the full generic type, so Gson builds the nested
                // MemoSearchData instead of untyped maps.
                val data: GetCommonData<MemoSearchData> = gson.fromJson(json, MemoSearchResultType().type)
                cacheCallback?.let {
                    // Mock data goes out as Success with bCacheData false, and no Loading values
                    // are sent on this path.
                    it.onResultSuccess(false, request, data)
                    true
                } ?: false
            } else false
        } else false
        if (!bLoaded) {
            request.run {
                // Both callbacks are passed so network events and results reach the producer as
                // Resource values.
                send(
                    BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                    params,
                    false, true, cacheCallback, netCallback
                )
            }
        }
        // Release the callbacks once the channel is closed
        awaitClose {
            // Clearing the vars drops this scope's references to the callbacks once the flow ends.
            cacheCallback = null
            netCallback = null
        }
    }

    /**
     * An empty subclass that exists only to capture the generic type for Gson.
     */
    private class MemoSearchResultType : TypeToken<GetCommonData<MemoSearchData>>()

    private class SearchResultCallback(
        private val producer: ProducerScope<Resource<GetCommonData<MemoSearchData>>>
    ) : ResultCallback.EmptyResultCallback<ReqMemoSearch, GetCommonData<MemoSearchData>>() {
        /**
         * A cancelled retry ends as Error with no payload.
         */
        override fun onRetryCancel() {
            producer.offerSsg(Resource.Error(null))
        }

        override fun onResultError(
            request: ReqMemoSearch?,
            response: GetCommonData<MemoSearchData>?
        ): Boolean {
            // The error response body goes with the Error so the collector can read it.
            producer.offerSsg(Resource.Error(response))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqMemoSearch?,
            response: GetCommonData<MemoSearchData>?
        ) {
            // bCacheData is ignored, so cached and fresh results both arrive as Success.
            producer.offerSsg(Resource.Success(response))
        }
    }

    private class SearchNetCallback(
        private val producer: ProducerScope<Resource<GetCommonData<MemoSearchData>>>
    ) : NetCallback<Any> {
        /**
         * Loading(true) and Loading(false) bracket the network call from onNetStart to
         * onNetFinish.
         */
        override fun onNetStart() {
            producer.offerSsg(Resource.Loading(true))
        }

        override fun onNetFinish() {
            producer.offerSsg(Resource.Loading(false))
        }

        /**
         * Sends nothing; Success comes only from SearchResultCallback.
         */
        override fun onNetSuccess(response: Any?) {}

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // The HTTP code and raw response are dropped, so the collector sees only Error(null).
            producer.offerSsg(Resource.Error(null))
        }
    }
}
