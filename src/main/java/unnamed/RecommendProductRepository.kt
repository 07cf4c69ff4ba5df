/*
 * Declares one suspend call that, for a mall and its request parameters, returns a flow of
 * Resource2 results around the common recommended-product response; ApiTaskCanceller adds its own
 * contract.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import kotlinx.coroutines.flow.Flow

/**
 * Recommended products for the cart's remaining amount (RecommendProductFragment, its view model
 * and RecommendProductItemWorker); implemented by RecommendProductRepositoryImpl.
 */
interface RecommendProductRepository : ApiTaskCanceller {

    suspend fun reqRecommandProductItem(
        displayMall: DisplayMall,
        requestParams: RequestParams
    ): Flow<Resource2<GetCommonData<RecommendProductItem>>>
}
