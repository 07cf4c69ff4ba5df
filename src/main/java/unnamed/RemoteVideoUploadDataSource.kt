/*
 * Exposes a video upload as a Flow of Resource states. reqUploadVideo wraps a callbackFlow on the
 * IO dispatcher, and sendUploadRequest sends the request with two callbacks that offer states into
 * that flow's producer scope. The network callback brackets the request with loading true and
 * false, and reports network errors. The result callback reports success or an error carrying the
 * response. One ReqUploadVideo instance serves every call, and removeTask acts on that shared
 * instance.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqUploadVideo
import com.minolio.feature.product.review.data.entity.UploadVideoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteVideoUploadDataSource : RemoteVideoDataSource {
    private val requestData = ReqUploadVideo()

    @Suppress("IfThenToElvis")
    private suspend fun sendUploadRequest(
        producerScope: ProducerScope<Resource<UploadVideoResult>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Declared as nullable vars so that awaitClose can drop both callbacks once the flow is
        // closed.
        var resultCallback: NetRequestCallback<ReqUploadVideo, UploadVideoResult>? =
            object : NetRequestCallback<ReqUploadVideo, UploadVideoResult>() {
                override fun onResultSuccess(bCacheData: Boolean, request: ReqUploadVideo, response: UploadVideoResult) {
                    producerScope.offerSsg(Resource.ResourceSuccess(response))
                }

                // Returning false is this callback's answer to the base class after it has emitted
                // the error.
                override fun onResultError(request: ReqUploadVideo, response: UploadVideoResult): Boolean {
                    producerScope.offerSsg(Resource.ResourceError(response))
                    return false
                }
            }

        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetSuccess(response: Any?) = Unit

            // A network-level error carries no body, unlike a result error.
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                producerScope.offerSsg(Resource.ResourceError(null))
            }

            override fun onNetStart() {
                producerScope.offerSsg(Resource.ResourceLoading(true))
            }

            override fun onNetFinish() {
                producerScope.offerSsg(Resource.ResourceLoading(false))
            }
        }

        requestData.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, resultCallback, netCallback)

        // Suspends until the collector cancels or the channel closes; callbackFlow requires this
        // call, and throws IllegalStateException if its block returns without it.
        producerScope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        requestData.removeTask()
    }

    /**
     * flowOn(Dispatchers.IO) runs the callbackFlow block, and so the send call, on the IO
     * dispatcher.
     */
    override suspend fun reqUploadVideo(displayMall: DisplayMall, params: RequestParams) = flow<Resource<UploadVideoResult>> {
        emitAll(callbackFlow {
            sendUploadRequest(this, displayMall, params)
        })
    }.flowOn(Dispatchers.IO)
}
