/*
 * Wraps a callback-driven image upload in a Flow of Resource states. reqUploadImage builds a
 * callbackFlow whose producer, sendUploadRequest, sends the request with two anonymous listeners
 * that hand states to the producer through offerSsg. Network start and finish become Loading
 * states, network errors become Error(null), and result callbacks become Success or Error carrying
 * the UploadImage.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqUploadImage
import com.minolio.base.data.entity.UploadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class RemoteImageUploadDataSource : ImageUploadRequester {
    override fun removeTask() {
    }

    /**
     * Each collection sends a new request, and flowOn runs the callbackFlow producer, including
     * the send call, on Dispatchers.IO.
     */
    override suspend fun reqUploadImage(displayMall: DisplayMall, params: RequestParams): Flow<Resource<UploadImage>> =
        flow { emitAll(callbackFlow { sendUploadRequest(this, displayMall, params) }) }.flowOn(Dispatchers.IO)

    private suspend fun sendUploadRequest(producer: ProducerScope<Resource<UploadImage>>, displayMall: DisplayMall, params: RequestParams) {
        var resultCallback: ResultCallback.EmptyResultCallback<ReqUploadImage, UploadImage>? = object : ResultCallback.EmptyResultCallback<ReqUploadImage, UploadImage>() {
            override fun onResultError(request: ReqUploadImage, response: UploadImage): Boolean {
                producer.offerSsg(Resource.Error(response))
                return false
            }

            override fun onResultSuccess(bCacheData: Boolean, request: ReqUploadImage, response: UploadImage) {
                producer.offerSsg(Resource.Success(response))
            }
        }

        // Network-level listener: Loading(true) and Loading(false) bracket the request, and an
        // HTTP failure yields Error with no response payload.
        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                producer.offerSsg(Resource.Error(null))
            }

            override fun onNetStart() {
                producer.offerSsg(Resource.Loading(true))
            }

            override fun onNetFinish() {
                producer.offerSsg(Resource.Loading(false))
            }

            override fun onNetSuccess(response: Any?) {
            }
        }

        ReqUploadImage().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params, resultCallback, netCallback)

        // Suspends until the channel closes or the collector is cancelled; callbackFlow requires
        // awaitClose, and the block nulls both listener references.
        producer.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }
}
