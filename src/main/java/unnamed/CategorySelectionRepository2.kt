/*
 * Declares a cancellable repository whose suspend request returns a nullable flow of resources
 * wrapping nullable category selection data.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData

/**
 * 카테고리 선택 데이터
 */
interface CategorySelectionRepository2: CancellableTask {
    override fun removeTask()

    /**
     * 카테고리 데이터 요청
     */
    suspend fun reqCategorySelect(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<CategorySelectionDiData?>>?
}
