package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface AutoSearchSpcShopService : CancellableTask {

    /**
     * Returns null or a flow of resources; the wrapped data may also be null.
     */
    suspend fun reqSpcShop(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource<AutoSearchEngineDiData?>>?

    override fun removeTask()
}
