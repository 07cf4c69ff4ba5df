/*
 * Sealed base for list items that carry a mutable added flag; the special-category header item
 * always starts with it set to false.
 */
package unnamed

import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData

sealed class AddableItem(var isAdded: Boolean) {

    class SpecialCategoryHeaderItem(
        val data: SpecialCategoryHeaderData,
        val listener: SpecialStoreAdapter.CategoryClickListener
    ) : AddableItem(false)

}
