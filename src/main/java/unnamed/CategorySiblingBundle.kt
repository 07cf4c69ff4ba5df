/*
 * Carries an optional sibling category list and an optional menu item, together with the
 * special-category header data, which is required.
 */
package unnamed

import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.specialstore.MenuItem
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData

data class CategorySiblingBundle(
    val siblingList: ArrayList<SiblingCtg>?,
    val menu: MenuItem?,
    val categorySiblingData: SpecialCategoryHeaderData
) {
    /**
     * Replaces the generated data-class toString, so log output shows this fixed label followed by
     * the three fields in declaration order.
     */
    override fun toString(): String {
        return "BrandStoreSubTemplateStoreData(siblingList=$siblingList, menu=$menu, categorySiblingData=$categorySiblingData)"
    }
}
