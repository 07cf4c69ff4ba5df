/*
 * States a screen emits one at a time, each carrying one piece of screen content.
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.TOptnListItem

sealed class ScreenUiState {

    class ScreenNameState(val screenNm: String?) : ScreenUiState()

    class TitleState(val title: String?) : ScreenUiState()

    class ButtonListState(val btnList: ArrayList<TOptnListItem>?) : ScreenUiState()

    /**
     * Unlike the button list, the category list is never null.
     */
    class CategoryListState(val ctgList: ArrayList<TOptnListItem>) : ScreenUiState()

    class DataState(val data: PopupAction?) : ScreenUiState()

    class LayoutTypeState(val type: LayoutType) : ScreenUiState() {
        /**
         * Each layout type carries a fixed string code, such as "10" for GRID.
         */
        enum class LayoutType(val type: String) {
            GRID("10"),
            STAGGER("20")
        }
    }

}
