/*
 * Turns the callback-based ReqCategoryModule into a Flow. A callbackFlow producer sends the
 * request and then suspends in awaitClose, while two callback objects push Resource2 values into
 * its channel. NetStateCallback sends Loading(true) and Loading(false) around the call and
 * Error(null) on a network error. ResultCallback sends Success or Error carrying the response
 * data. The same ReqCategoryModule object serves every call, so apiUrl is set again on each call
 * and removeTask acts on that object.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.category.module.data.datastore.ReqCategoryModule
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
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
 * The category module's data source (CategoryModule2): sends ReqCategoryModule to [apiUrl]'s path
 * (the request falls back to its default category API) and turns its callbacks into Resource2
 * values, as RemoteCategorySelectionDataSource does for the category selection.
 */
class DefaultCategoryModuleSource : CategoryModuleApi {

    /**
     * One request object per source instance, shared by all calls and by removeTask.
     */
    val categoryModuleRequest = ReqCategoryModule()

    override suspend fun reqCategoryModule(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<CategoryModuleDiData>> {
        // The flow is cold, so each collect sends a new request. flowOn moves the producer, and so
        // the send, onto Dispatchers.IO.
        return flow {
            emitAll(callbackFlow { fetchCategoryModule(this, apiUrl, displayMall, params) })
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun fetchCategoryModule(
        producerScope: ProducerScope<Resource2<CategoryModuleDiData>>,
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Mutable holders let the awaitClose block below clear the callback references after send
        // has been given them.
        val resultCallback =
            Ref.ObjectRef<unnamed.ResultCallback<ReqCategoryModule, GetCommonData<CategoryModuleDiData>>?>()
        resultCallback.element = ResultCallback(producerScope)
        val netCallback = Ref.ObjectRef<NetCallback<Any>?>()
        netCallback.element = NetStateCallback(producerScope)

        categoryModuleRequest.apiUrl = apiUrl.orEmpty()
        categoryModuleRequest.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            false,
            true,
            resultCallback.element,
            netCallback.element
        )
        // Once the flow is closed or cancelled, both listener references are dropped.
        producerScope.awaitClose {
            resultCallback.element = null
            netCallback.element = null
        }
    }

    override fun removeTask() {
        categoryModuleRequest.removeTask()
    }

    private class ResultCallback(private val producerScope: ProducerScope<Resource2<CategoryModuleDiData>>) :
        unnamed.ResultCallback<ReqCategoryModule, GetCommonData<CategoryModuleDiData>> {
        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqCategoryModule?,
            response: GetCommonData<CategoryModuleDiData>?
        ) {
            // Success can carry null when the response or its data is null.
            producerScope.offerSC(Resource2.Success(response?.data))
        }

        override fun onResultError(
            request: ReqCategoryModule?,
            response: GetCommonData<CategoryModuleDiData>?
        ): Boolean {
            producerScope.offerSC(Resource2.Error(response?.data))
            return false
        }

        override fun onRetryCancel() {
            // A cancelled retry is reported as an error with no data.
            producerScope.offerSC(Resource2.Error(null))
        }
    }

    private class NetStateCallback(private val producerScope: ProducerScope<Resource2<CategoryModuleDiData>>) :
        NetCallback<Any> {
        override fun onNetStart() {
            producerScope.offerSC(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            producerScope.offerSC(Resource2.Loading(false))
        }

        /** Success data comes through ResultCallback.onResultSuccess. */
        override fun onNetSuccess(netData: Any?) {
        }

        /**
         * The HTTP code and the raw response are not passed on; collectors see only Error(null).
         */
        override fun onNetError(httpCode: Int, netData: Response<*>?) {
            producerScope.offerSC(Resource2.Error(null))
        }
    }
}
