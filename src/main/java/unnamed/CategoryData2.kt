package unnamed

import com.minolio.base.data.entity.ShareInfo
import com.minolio.feature.category.module.data.entity.CategoryModuleTitleHeaderDiData

/**
 * The category module's title header as the title bar shows it: the header module data, the share
 * info of its SHARE button, and the initial state of the category selection panel that the current
 * category button opens.
 */
class CategoryData2(
    val origin: CategoryModuleTitleHeaderDiData,
    val shareInfo: ShareInfo?,
    val selectInitialUiData: CategorySelectionInitialUiData
)
