/*
 * Routes progress-bar and empty-basket calls to two separate sources and maps each source's
 * Resource2 stream to Resource through toResource. Both request methods return cold flows, and
 * cancellation always reaches both sources.
 */
package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import com.minolio.base.data.entity.result.PayResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The delivery progress bar's repository: the progress-bar request and the empty-basket request
 * each go to their own data source, and their Resource2 results are handed on as Resource.
 */
class ProgressBarRepositoryImpl(
    private val mainDataSource: ProgressBarRequester,
    private val basketDataSource: EmptyBasketApi
) : BasketProgressApi {

    /**
     * No api type names are defined for this repository, so any type cancels both sources.
     */
    override fun cancel(apiType: String) {
        removeTasks()
    }

    /**
     * Tasks of both sources are dropped together.
     */
    override fun removeTasks() {
        mainDataSource.removeTask()
        basketDataSource.removeTask()
    }

    /**
     * A source that produces no flow yields an empty flow, so the collector gets no callback.
     */
    override suspend fun reqEmptyBasket(cartIds: ArrayList<String>): Flow<Resource<PayResult?>> = flow {
        // The builder body runs on collection, so the source is asked once per collector, not when
        // this method returns.
        basketDataSource.reqEmptyBasket(cartIds)?.let { source -> emitAll(source.map { it.toResource() }) }
    }

    override suspend fun reqProgressBar(shppType: ShppType): Flow<Resource<ProgressBarDiData?>> = flow {
        mainDataSource.reqProgressBar(shppType)?.let { source -> emitAll(source.map { it.toResource() }) }
    }

    /**
     * Loading with a null isLoading maps to Loading(false); Error keeps only its data.
     */
    private fun <T> Resource2<T>.toResource(): Resource<T?> = when (this) {
        is Resource2.Success -> Resource.Success(data)
        is Resource2.Error -> Resource.Error(data)
        is Resource2.Loading -> Resource.Loading(isLoading == true)
    }
}
