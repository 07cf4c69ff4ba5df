/*
 * Runs a category-selection request on the IO dispatcher and turns its callbacks into a Flow.
 * reqCategorySelect builds a callbackFlow whose block is fetchCategorySelection. That method binds
 * the two callback objects to the producer, sends the request and then suspends until the channel
 * closes. Network start and finish become Loading(true) and Loading(false), results become Success
 * or Error, and on close the callback boxes are emptied.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.datastore.ReqCategorySelection
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Bridges the callback-based ReqCategorySelection into a Flow of Resource2 values: Loading, Success
 * or Error.
 */
class RemoteCategorySelectionDataSource : CategorySelectionRepository2 {

    /**
     * A single request instance backs every reqCategorySelect call, and removeTask delegates to
     * this same instance.
     */
    val categorySelectionRequest = ReqCategorySelection()

    override suspend fun reqCategorySelect(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<CategorySelectionDiData>> {
        // The outer flow exists so that flowOn moves the callbackFlow producer, and with it the
        // send call, onto Dispatchers.IO. emitAll forwards each value the callbacks offer.
        return flow {
            val res = callbackFlow {
                fetchCategorySelection(this, displayMall, params)
            }
            emitAll(res)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Must be called as the callbackFlow block, because it ends in awaitClose. That keeps the
     * producer suspended while the request's callbacks keep offering values.
     */
    suspend fun fetchCategorySelection(
        producerScope: ProducerScope<Resource2<CategorySelectionDiData>>,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // The callbacks are held in Ref boxes so that CallbackReleaser can null them later from
        // the close handler.
        val resultCallback =
            Ref.ObjectRef<unnamed.ResultCallback<ReqCategorySelection, GetCommonData<CategorySelectionDiData>>>()
        resultCallback.element = ResultCallback(producerScope)
        val netCallback = Ref.ObjectRef<NetCallback<Any>>()
        netCallback.element = NetStateCallback(producerScope)
        
        // The current objects are passed, not the boxes, so the request keeps its own references
        // even after the boxes are cleared.
        categorySelectionRequest.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            true,
            resultCallback.element,
            netCallback.element
        )
        // Suspends until the channel is closed or the collector is cancelled, then runs
        // CallbackReleaser.
        producerScope.awaitClose(CallbackReleaser(resultCallback, netCallback))
    }
    
    override fun removeTask() {
        categorySelectionRequest.removeTask()
    }

    /**
     * Turns request results into Resource2 emissions on the owning producer. It never closes the
     * channel itself.
     */
    private class ResultCallback(private val producerScope: ProducerScope<Resource2<CategorySelectionDiData>>) :
        unnamed.ResultCallback<ReqCategorySelection, GetCommonData<CategorySelectionDiData>> {
        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqCategorySelection?,
            response: GetCommonData<CategorySelectionDiData>?
        ) {
            // A null response or null data still produces Success(null), not an error.
            producerScope.offerSC(Resource2.Success(response?.data))
        }

        override fun onResultError(
            request: ReqCategorySelection?,
            response: GetCommonData<CategorySelectionDiData>?
        ): Boolean {
            producerScope.offerSC(Resource2.Error(response?.data))
            return false
        }

        /**
         * A cancelled retry produces an error without any payload.
         */
        override fun onRetryCancel() {
            producerScope.offerSC(Resource2.Error(null))
        }

    }

    /**
     * Reports only network lifecycle. Start and finish become Loading flags, and an HTTP error
     * becomes Error(null). onNetSuccess emits nothing, because the data arrives through
     * ResultCallback.
     */
    private class NetStateCallback(private val producerScope: ProducerScope<Resource2<CategorySelectionDiData>>) :
        NetCallback<Any> {
        override fun onNetStart() {
            producerScope.offerSC(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producerScope.offerSC(Resource2.Loading(false))
        }

        override fun onNetSuccess(netData: Any?) {

        }

        override fun onNetError(httpCode: Int, netData: Response<*>?) {
            producerScope.offerSC(Resource2.Error(null))
        }
    }
}
