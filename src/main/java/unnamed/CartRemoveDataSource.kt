/*
 * Removes cart entries over the network and exposes the outcome as a Flow. reqEmptyBasket wraps
 * requestCartRemove in a callbackFlow that runs on Dispatchers.IO. requestCartRemove builds a JSON
 * body from the non-empty ids, sends cartRemoveRequest, and turns each callback into a Resource2
 * value on the producer scope. The one cartRemoveRequest instance is shared by every send and by
 * removeTask.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.minolio.base.data.datastore.cart.ReqCartRemove
import com.minolio.base.data.entity.result.PayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class CartRemoveDataSource : EmptyBasketApi{

    /**
     * Reused across calls, and each call overwrites its jsonObject before sending, so overlapping
     * calls share this one request object.
     */
    private val cartRemoveRequest = ReqCartRemove()

    private suspend fun requestCartRemove(scope : ProducerScope<Resource2<PayResult>>, cartIds : ArrayList<String>) {

        var resultCallback:ResultCallback.EmptyResultCallback<ReqCartRemove, PayResult>? = object: ResultCallback.EmptyResultCallback<ReqCartRemove, PayResult>()  {

            override fun onResultSuccess(bCacheData: Boolean, request: ReqCartRemove, response: PayResult) {
                // A parsed response can still report failure, and it is then emitted as an Error
                // that carries the response.
                if(response.isSuccess) {
                    scope.offerSsg(Resource2.Success(response))
                } else {
                    scope.offerSsg(Resource2.Error(response))
                }
            }

            override fun onResultError(request: ReqCartRemove, response: PayResult):Boolean {
                scope.offerSsg(Resource2.Error(response))
                return false
            }

            override fun onRetryCancel() {
                // There is no response to attach here, so a null Error is emitted.
                scope.offerSsg(Resource2.Error(null))
            }
        }

        var netCallback:NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetStart() {
                // Loading(true) here and Loading(false) in onNetFinish bracket the request.
                scope.offerSsg(Resource2.Loading(true))
            }
            override fun onNetFinish() {
                scope.offerSsg(Resource2.Loading(false))
            }
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                scope.offerSsg(Resource2.Error(null))
            }
            // Emits nothing, because Success is only produced by resultCallback.
            override fun onNetSuccess(response: Any?) {
            }
        }
        val object2 = JsonObject()
        val array = JsonArray()
        for (item in cartIds) {
            // Null or empty ids are dropped, so ["a", "", "b"] becomes {"cartIds":["a","b"]}. A
            // list of only empty ids still sends an empty array.
            if (!item.isNullOrEmpty()) {
                array.add(item)
            }
        }
        object2.add("cartIds", array)
        cartRemoveRequest.jsonObject = object2
        // awaitClose below keeps the producer suspended so the callbacks can still emit after
        // send. callbackFlow throws IllegalStateException if its block returns without it.
        cartRemoveRequest.send(null, null, resultCallback, netCallback)
        // release the callbacks once the channel is closed
        scope.awaitClose {
            resultCallback = null
            netCallback = null
        }
    }

    override fun removeTask() {
        cartRemoveRequest.removeTask()
    }

    override suspend fun reqEmptyBasket(cartIds : ArrayList<String>): Flow<Resource2<PayResult>> {
        return flow {
            // Wrapping in flow lets flowOn move both the callbackFlow and the request onto
            // Dispatchers.IO.
            emitAll(
                callbackFlow {
                    requestCartRemove(this, cartIds)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
