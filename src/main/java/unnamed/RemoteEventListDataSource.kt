/*
 * Turns a callback-based event list request into a Flow of Resource2 values. reqEventList wraps
 * fetchEventPage in a callbackFlow whose producer runs on the main dispatcher. Two callback
 * objects push Loading, Success and Error states into that producer scope through offerSsg as the
 * request progresses. When mock-up data is on, a bundled JSON asset is parsed and reported as a
 * success instead of sending the request. removeTask forwards to the request object that all flows
 * share.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.datastore.base.event.ReqEventList
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.common.event.EventPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

internal class RemoteEventListDataSource : EventListLoader2 {

    /**
     * Subclassing TypeToken captures the full generic type GetFrontCommonData<EventPage>, so Gson
     * keeps the type argument when parsing the asset.
     */
    class EventPageResultType : TypeToken<GetFrontCommonData<EventPage>>()

    /**
     * One request object per data source, shared by every flow this instance creates and by
     * removeTask.
     */
    private val eventListRequest: ReqEventList = ReqEventList()
    private suspend fun ProducerScope<Resource2<EventPage>>.fetchEventPage(displayMall: DisplayMall, requestParams: RequestParams?, ) {
        /**
         * These callbacks are nullable vars so that awaitClose can clear them once the flow
         * closes.
         */
        var eventPageSuccessCallback: ResultCallback<ReqEventList, GetFrontCommonData<EventPage>>? = EventPageSuccessCallback(this)
        var eventPageNetCallback: NetCallback<Any>? = EventPageNetCallback(this)

        val viewSiteParam = ViewSiteParam(displayMall.siteNo)
        // With mock-up data enabled, the bundled asset is delivered instead of a network request when available
        if (AppPreferences2.isShowMockUpData()) {
            var isShowLocal = false
            val mockupPath = "event_index/event_main.json"
            if (StringUtils4.isValid(mockupPath)) {
                val assetManager = SsgApplication.sActivityContext.assets
                // Reads the whole asset as text and closes both the stream and the reader through
                // use; if the asset is missing, open throws.
                val jsonData = assetManager.open(mockupPath).use { inputStream ->
                    inputStream.bufferedReader().use { it.readText() }
                }

                val gsonBuilder = GsonBuilder()
                // The extra adapter factory is registered before create(), so it applies to this
                // parse.
                gsonBuilder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                val eventPage: GetFrontCommonData<EventPage> = gsonBuilder.create().fromJson(jsonData, EventPageResultType().type)

                if (eventPageSuccessCallback != null) {
                    // The parsed page is reported the same way a network success would be. The net
                    // callback is never called on this path, so collectors get a Success with no
                    // Loading states around it.
                    eventPageSuccessCallback.onResultSuccess(false, eventListRequest, eventPage)
                    isShowLocal = true
                }
            }

            // The request goes to the network only when no local result was delivered.
            if (!isShowLocal) {
                eventListRequest.send(viewSiteParam, requestParams, false, true, eventPageSuccessCallback, eventPageNetCallback)
            }
        } else {
            eventListRequest.send(viewSiteParam, requestParams, false, true, eventPageSuccessCallback, eventPageNetCallback)
        }

        /**
         * Keeps the producer open until the collector cancels or the channel closes; callbackFlow
         * throws if its block returns without this.
         */
        awaitClose {
            eventPageSuccessCallback = null
            eventPageNetCallback = null
        }
    }

    override fun removeTask() {
        eventListRequest.removeTask()
    }

    override suspend fun reqEventList(displayMall: DisplayMall, requestParams: RequestParams): Flow<Resource2<EventPage>> {
        return flow {
            // flowOn moves the producer onto the main dispatcher: the request setup and the
            // mock-up asset parse.
            emitAll(callbackFlow { fetchEventPage(displayMall, requestParams) })
        }.flowOn(Dispatchers.Main)
    }

    private class EventPageSuccessCallback(scope: ProducerScope<Resource2<EventPage>>) :
        ResultCallback.EmptyResultCallback<ReqEventList, GetFrontCommonData<EventPage>>() {
        private val scope = scope

        override fun onResultError(request: ReqEventList?, response: GetFrontCommonData<EventPage>): Boolean {
            // An error result still carries response.data, and that data becomes the Error
            // payload.
            scope.offerSsg(Resource2.Error(response.data))
            return false
        }

        override fun onResultSuccess(bCacheData: Boolean, request: ReqEventList?, response: GetFrontCommonData<EventPage>) {
            scope.offerSsg(Resource2.Success(response.data))
        }
    }

    private class EventPageNetCallback(scope: ProducerScope<Resource2<EventPage>>) :
        NetCallback<Any> {
        private val scope = scope
        override fun onNetSuccess(response: Any?) {}

        override fun onNetStart() {
            // onNetStart and onNetFinish bracket the request with Loading(true), then
            // Loading(false).
            scope.offerSsg(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            scope.offerSsg(Resource2.Loading(false))
        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // A network failure carries no page, so the Error payload is null.
            scope.offerSsg(Resource2.Error(null))
        }
    }
}
