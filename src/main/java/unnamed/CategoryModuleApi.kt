package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData

/**
 *  카테고리 모듈 영역 API
 */
interface CategoryModuleApi : CancellableTask {

    /**
     * Cancels pending category module requests.
     */
    override fun removeTask()

    /**
     *  카테고리 모듈 영역 API 호출
     * */
    suspend fun reqCategoryModule(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<CategoryModuleDiData>>

}
