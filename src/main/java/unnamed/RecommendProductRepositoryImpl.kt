/*
 * Delegates recommended-product requests to the data source, wrapping its flow in a new cold flow.
 * Both cancel and removeTasks call removeTask, and cancel ignores apiType.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RecommendProductRepositoryImpl(val recommendProductDataSource: RecommendProductRepository2): RecommendProductRepository {

    override fun cancel(apiType: String) {
        recommendProductDataSource.removeTask()
    }

    override fun removeTasks() {
        recommendProductDataSource.removeTask()
    }

    override suspend fun reqRecommandProductItem(
        displayMall: DisplayMall,
        requestParams: RequestParams
    ): Flow<Resource2<GetCommonData<RecommendProductItem>>> = flow {
        // The source is called inside the builder, so the request is only made when the flow is
        // collected, and again on each collection.
        emitAll(recommendProductDataSource.reqRecommendProductItems(displayMall, requestParams))
    }

}
