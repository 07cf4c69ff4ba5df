/*
 * Maps a loaded template's page options onto screen UI states set on a shared LiveData. process
 * accepts only the first page of an initial load, then runs five steps in fixed order, each inside
 * withContextMain. A step sets a state only when its data is present and non-empty; otherwise it
 * leaves the value untouched.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.entity.template.TemplateAreaList

class TemplateProcessAction constructor(
    private val fragmentAction: MutableLiveData<ScreenUiState>,
) {

    suspend fun process(data: TemplateAreaList?,
                        isInit: Boolean,
                        pageIndex: Int
    ) {
        // Only the first page of an initial load carries the screen options
        if (data == null || !isInit || pageIndex != 1) return

        // Every step overwrites fragmentAction's value, so this call order is the order in which
        // observers receive the states.
        procScreenName(data)
        procCategory(data)
        procTitle(data)
        procTitleButton(data)
        procLayoutType(data)
    }

    private suspend fun procScreenName(data: TemplateAreaList) = withContextMain {
        data.reaTeryNm?.takeIf { it.isValid() }?.let {
            fragmentAction.value = ScreenUiState.ScreenNameState(it)
        }
    }

    private suspend fun procCategory(data: TemplateAreaList) = withContextMain {
        data.pageOptn?.titleLeft?.optnList?.takeIf { it.isNotEmpty() }?.let {
            fragmentAction.value = ScreenUiState.CategoryListState(it)
        }
    }

    // The title is shown only when there is no category list on the left
    private suspend fun procTitle(data: TemplateAreaList) = withContextMain {
        // Null and empty lists both count as no category, matching procCategory's check, so at
        // most one of CategoryListState and TitleState is set.
        val isEmptyCategory = data.pageOptn?.titleLeft?.optnList.isNullOrEmpty()
        if (isEmptyCategory && data.title.isValid() ) {
            fragmentAction.value = ScreenUiState.TitleState(data.title)
        }
    }

    private suspend fun procTitleButton(data: TemplateAreaList) = withContextMain {
        data.pageOptn?.titleBtn?.optnList?.takeIf { it.isNotEmpty() }?.let {
            fragmentAction.value = ScreenUiState.ButtonListState(it)
        }
    }

    private suspend fun procLayoutType(data: TemplateAreaList) = withContextMain {
        // A layoutType matching neither STAGGER nor GRID sets nothing, keeping any earlier layout
        // state.
        when {
            data.layoutType == LayoutType.STAGGER.type -> {
                fragmentAction.value = ScreenUiState.LayoutTypeState(ScreenUiState.LayoutTypeState.LayoutType.STAGGER)
            }
            data.layoutType == LayoutType.GRID.type -> {
                fragmentAction.value = ScreenUiState.LayoutTypeState(ScreenUiState.LayoutTypeState.LayoutType.GRID)
            }
            else -> null
        }
    }

}
