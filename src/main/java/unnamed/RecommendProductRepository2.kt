package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem

/**
 * Fetches recommended products for a mall as a Flow2 of Resource states; removeTask comes from
 * RemovableTask.
 */
interface RecommendProductRepository2 : RemovableTask {
    override fun removeTask()

    suspend fun reqRecommendProductItems(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow2<Resource<GetCommonData<RecommendProductItem>>>
}
