package unnamed

import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * 대체 상품 데이터를 요청하는 API
 */
interface AlternativeProductsApi : CancellableTask {
    /**
     * May return null instead of a flow, and the flow may emit null.
     */
    suspend fun reqAlternativeProducts(
        displayMall: DisplayMall,
        params: RequestParams,
    ): DataFlow<Resource<Frequently>?>?

    override fun removeTask()
}
