/*
 * Turns the callback-based ReqProgressBar request into a Flow of Resource2 states. reqProgressBar
 * builds a callbackFlow running fetchProgressBar on Dispatchers.IO; fetchProgressBar sets the
 * shipping type on the single request object, sends it with a result callback and a network
 * callback that push Loading, Success and Error through offerSsg, then suspends until the channel
 * closes. removeTask forwards to that same request object.
 */
package unnamed

import com.minolio.base.data.datastore.progressbar.ReqProgressBar
import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import com.minolio.base.data.entity.result.CloudApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteProgressBarDataSource : ProgressBarRequester {
    private val progressBarRequest = ReqProgressBar()

    private suspend fun ProducerScope<Resource2<ProgressBarDiData>>.fetchProgressBar(shppType: ShppType) {
        var requestCallback: ResultCallback<ReqProgressBar, CloudApiResult<ProgressBarDiData>>? =
            object : ResultCallback.EmptyResultCallback<ReqProgressBar, CloudApiResult<ProgressBarDiData>>() {
                // Retry cancellation and network errors emit Error(null); only server result
                // errors carry response data.
                override fun onRetryCancel() {
                    offerSsg(Resource2.Error(null))
                }

                override fun onResultSuccess(bCacheData: Boolean, request: ReqProgressBar, response: CloudApiResult<ProgressBarDiData>) {
                    offerSsg(Resource2.Success(response.data))
                }

                override fun onResultError(request: ReqProgressBar, response: CloudApiResult<ProgressBarDiData>): Boolean {
                    offerSsg(Resource2.Error(response.data))
                    return false
                }
            }
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                // Loading(true) and Loading(false) bracket the network call.
                offerSsg(Resource2.Loading(true))
            }

            // Nothing is emitted here; the payload arrives through onResultSuccess.
            override fun onNetSuccess(response: Any?) {

            }

            override fun onNetFinish() {
                offerSsg(Resource2.Loading(false))
            }

            override fun onNetError(httpCode: Int, response: Response<*>?) {
                offerSsg(Resource2.Error(null))
            }
        }
        // The type code must be set before send, since send takes no per-call type argument.
        progressBarRequest.shppType = shppType.shppTypeCd
        // Sending does not end the producer; callbackFlow throws IllegalStateException if its
        // block returns without the awaitClose below.
        progressBarRequest.send(null, null, false, requestCallback!!, netCallback!!)

        // Drop the callback references once the channel is closed
        awaitClose {
            requestCallback = null
            netCallback = null
        }
    }

    override suspend fun reqProgressBar(shppType: ShppType): Flow<Resource2<ProgressBarDiData>> = flow {
        // The callbackFlow is created inside flow, so each collection starts its own request.
        emitAll(callbackFlow { fetchProgressBar(shppType) })
    }.flowOn(Dispatchers.IO)

    /**
     * Cancels through the request object shared by all calls.
     */
    override fun removeTask() {
        progressBarRequest.removeTask()
    }
}
