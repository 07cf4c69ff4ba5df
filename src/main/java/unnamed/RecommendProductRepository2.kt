package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import kotlinx.coroutines.flow.Flow

/**
 * Fetches recommended products for a mall as a Flow of Resource2 states; removeTask comes from
 * CancellableTask.
 */
interface RecommendProductRepository2 : CancellableTask {
    override fun removeTask()

    suspend fun reqRecommendProductItems(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<GetCommonData<RecommendProductItem>>>
}
