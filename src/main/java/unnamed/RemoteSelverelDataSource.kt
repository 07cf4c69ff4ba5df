/*
 * Turns the callback-based ReqItemSelverel request into Flows of Resource3. Each collection sends
 * one request and emits Success or Error from its callbacks. Both public functions run the same
 * fetchSelverel with the same arguments.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqItemSelverel
import com.minolio.feature.product.detail.data.entity.selverel.Selverel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Response

class RemoteSelverelDataSource : SelverelRepository2 {

    override fun getSelverelHair(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource3<Selverel?>> = callbackFlow {
        // The flow is cold, so every new collector sends its own request.
        fetchSelverel(displayMall, params)
    }

    override fun getSelverelMakeUp(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource3<Selverel?>> = callbackFlow {
        fetchSelverel(displayMall, params)
    }

    suspend fun ProducerScope<Resource3<Selverel?>>.fetchSelverel(
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Declared as nullable vars so awaitClose can drop the callback references when the flow
        // ends.
        var resultCallback: ResultCallback.EmptyResultCallback<ReqItemSelverel, GetCommonData<Selverel>>? =
            object : ResultCallback.EmptyResultCallback<ReqItemSelverel, GetCommonData<Selverel>>() {
            override fun onResultError(
                request: ReqItemSelverel,
                response: GetCommonData<Selverel>
            ): Boolean {
                // trySend never suspends. If the channel is already closed, the result is dropped
                // without an error.
                this@fetchSelverel.trySend(Resource3.Error(response.getData()))
                return false
            }

            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqItemSelverel,
                response: GetCommonData<Selverel>
            ) {
                this@fetchSelverel.trySend(Resource3.Success(response.getData()))
            }
        }

        var netCallback: NetCallback<Any>? = object : NetCallback<Any> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                // A network failure emits Error(null), and neither httpCode nor response is passed
                // on.
                this@fetchSelverel.trySend(Resource3.Error(null))
            }

            override fun onNetFinish() {
            }

            override fun onNetStart() {
            }

            override fun onNetSuccess(response: Any?) {
            }
        }
        ReqItemSelverel().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            false,
            resultCallback,
            netCallback,
        )

        // callbackFlow needs awaitClose to keep the producer alive. Because no callback closes the
        // channel, the flow stays open after a result until the collector cancels.
        awaitClose() {
            resultCallback = null
            netCallback = null
        }
    }
}
