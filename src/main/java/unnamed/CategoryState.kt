package unnamed

import com.minolio.base.data.entity.DispCtgList

/**
 * One-off things the frequent-category view model asks its screen to do.
 */
sealed class CategoryState {
    /** Another category was chosen: the list goes back to its top. */
    object ScrollTop : CategoryState()

    /** Opens the category edit screen over the list, with the tab at pos selected. */
    data class Edit(val dispCtgList: ArrayList<DispCtgList>, val pos: Int) : CategoryState()
}
