/*
 * Declares a suspend request that returns a nullable Flow of nullable Resource<Frequently>, plus
 * the removeTask override from CancellableTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.frequently.Frequently

/**
 * 대체 상품 데이터를 요청하는 API
 */
interface AlternativeProductsApi : CancellableTask {
    suspend fun reqAlternativeProducts(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<Frequently>?>?

    override fun removeTask()
}
