/*
 * Exposes the for-you collection layer request as a Flow of Resource2 states on the IO dispatcher.
 * It bridges the callback-based request into a callbackFlow. Network start and finish emit
 * Loading(true) and Loading(false). Both result success and result error emit Success with
 * whatever data came back, while network errors and retry cancel emit Error(null). The flow stays
 * open until its collector cancels, and removeTask is passed on to the shared request.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.datastore.foryou.ReqForYouCollectionLayer
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

class RemoteForYouCollectionLayerDataSource : ForYouCollectionLayerSource {
    /**
     * A single request object per data source, reused by every call and the one removeTask acts
     * on.
     */
    private val request = ReqForYouCollectionLayer()
    override fun removeTask() {
        request.removeTask()
    }

    override suspend fun reqForYouCollectionLayer(
        dispMall: DisplayMall,
        param: RequestParams
    ): Flow<Resource2<ForYouCollectionLayerDiData?>> =
        flow {
            // fetchCollectionLayer suspends in awaitClose, so this inner flow keeps emitting until
            // the collector cancels rather than completing after one response.
            emitAll(callbackFlow { fetchCollectionLayer(dispMall, param) })
        }.flowOn(Dispatchers.IO)


    private suspend fun ProducerScope<Resource2<ForYouCollectionLayerDiData?>>.fetchCollectionLayer(
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        var resultCallback: ResultCallback<ReqForYouCollectionLayer?, GetCommonData<ForYouCollectionLayerDiData?>?>? =
            object : ResultCallback<ReqForYouCollectionLayer?, GetCommonData<ForYouCollectionLayerDiData?>?> {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqForYouCollectionLayer?,
                    response: GetCommonData<ForYouCollectionLayerDiData?>?
                ) {
                    offerSC(Resource2.Success(response?.data))
                }

                override fun onResultError(
                    request: ReqForYouCollectionLayer?,
                    response: GetCommonData<ForYouCollectionLayerDiData?>?
                ): Boolean {
                    offerSC(Resource2.Success(response?.data))
                    return false
                }

                override fun onRetryCancel() {
                    offerSC(Resource2.Error(null))
                }
            }
        var netCallback: NetCallback<*>? = object : NetCallback<Any?> {
            override fun onNetStart() {
                offerSC(Resource2.Loading(true))
            }

            override fun onNetFinish() {
                offerSC(Resource2.Loading(false))
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSC(Resource2.Error(null))
            }

            override fun onNetSuccess(response: Any?) {}
        }
        // Both callbacks are handed to the shared request. Each event is pushed through offerSC
        // into this producer scope.
        request.send(ViewSiteParam(displayMall.siteNo), params, false, true, resultCallback, netCallback)
        // No callback closes the channel, so this suspends until the collector cancels and then
        // clears the local callback references.
        awaitClose {
            resultCallback = null
            netCallback = null
        }
    }
}
