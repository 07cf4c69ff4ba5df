/*
 * Turns the callback-based ReqFilterDetail request into a Flow of Resource2 values.
 * reqFilterDetail wraps a callbackFlow in flow and runs it on Dispatchers.IO. Two callback objects
 * forward loading, data and error events into the producer through offerSC. A single request
 * object serves every call, so each call overwrites its host and path, and removeTask acts on that
 * shared request. No callback closes the channel, so the flow stays open until the collector
 * cancels it.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.filter.detail.data.datastore.ReqFilterDetail
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteFilterDetailDataSource : FilterDetailApi3 {

    /**
     * Shared by all calls to reqFilterDetail, and also the target of removeTask.
     */
    private val request: ReqFilterDetail = ReqFilterDetail()

    override suspend fun reqFilterDetail(
        params: RequestParams,
        displayMall: DisplayMall,
        // 필터 API 요청을 위한 정보
        networkInfo: FilterApiRequest?
    ): Flow<Resource2<FilterDetailDiData>> {
        return flow<Resource2<FilterDetailDiData>> {
            emitAll(callbackFlow<Resource2<FilterDetailDiData>> {
                // API 요청정보
                request.dynamicHost = networkInfo?.domain ?: ""
                request.dynamicPath = networkInfo?.apiUrl ?: ""

                // The callbacks are held in nullable vars so that awaitClose can clear them when
                // the flow is cancelled.
                var requestCallback: ResultCallback<ReqFilterDetail, GetCommonData<FilterDetailDiData>>? =
                    FilterDetailRequestCallback(this)
                var netCallback: NetCallback<Any>? = FilterDetailNetCallback(this)

                request.send(
                    ViewSiteParam(displayMall.siteNo),
                    params,
                    false,
                    false,
                    requestCallback,
                    netCallback
                )

                // Keeps the producer suspended while the callbacks emit. Without it, callbackFlow
                // throws an IllegalStateException when the block returns.
                awaitClose {
                    // This clears only these local references.
                    requestCallback = null
                    netCallback = null
                }
            })
        }.flowOn(Dispatchers.IO)
    }

    override fun removeTask() {
        request.removeTask()
    }

    class FilterDetailRequestCallback(
        private val producerScope: ProducerScope<Resource2<FilterDetailDiData>>
    ) : ResultCallback<ReqFilterDetail, GetCommonData<FilterDetailDiData>> {
        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqFilterDetail?,
            response: GetCommonData<FilterDetailDiData>?
        ) {
            // A null response is emitted as Success(null).
            producerScope.offerSC(Resource2.Success(response?.data))
        }

        override fun onResultError(
            request: ReqFilterDetail?,
            response: GetCommonData<FilterDetailDiData>?
        ): Boolean {
            // Error results are also emitted as Success, carrying the response data, which may be
            // null. Resource2.Error comes only from onNetError.
            producerScope.offerSC(Resource2.Success(response?.data))
            return false
        }

        override fun onRetryCancel() {
            // A cancelled retry ends with Success(null), so the collector still receives a result.
            producerScope.offerSC(Resource2.Success(null))
        }
    }

    class FilterDetailNetCallback(
        private val producerScope: ProducerScope<Resource2<FilterDetailDiData>>
    ) : NetCallback<Any> {
        override fun onNetStart() {
            // Paired with onNetFinish, so every start is followed by Loading(false).
            producerScope.offerSC(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producerScope.offerSC(Resource2.Loading(false))
        }

        /**
         * Emits nothing here; the data arrives through FilterDetailRequestCallback.
         */
        override fun onNetSuccess(response: Any?) {

        }

        /**
         * The HTTP code and the response are not forwarded; the error carries null.
         */
        override fun onNetError(httpCode: Int, response: Response<*>?) {
            producerScope.offerSC(Resource2.Error(null))
        }
    }
}
