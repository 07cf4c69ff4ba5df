/*
 * Builds the recommendation UI model for a category by walking the filter tree one level at a
 * time, matching the item's large, middle and small category ids. Each matched node is added in
 * order, and the deepest match is returned together with the item name set in medium style.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import java.util.LinkedList

fun getCategoryRecomUiData(
    data: FilterUnitItemDiData?,
    filterList: ArrayList<FilterUnitItemDiData?>?
): CategoryRecomUiData? {
    data ?: return null
    filterList ?: return null

    val categoryPrices = LinkedList<FilterUnitItemDiData>()

    // the deepest category found among the large, middle and small levels
    var categoryNode: FilterUnitItemDiData

    // Returns null if no top-level entry has the large id; the middle and small levels are
    // optional.
    val dpbc = filterList.find { it?.dispCtgId == data.DctgId } ?: return null
    categoryPrices.add(dpbc)
    categoryNode = dpbc

    val dpmc = categoryNode.childList?.find { it?.dispCtgId == data.MctgId }
    if (dpmc != null) {
        categoryPrices.add(dpmc)
        categoryNode = dpmc
    }

    // If the middle level had no match, the small id is searched among the top node's children
    // instead.
    val dpsc = categoryNode.childList?.find { it?.dispCtgId == data.SctgId }
    if (dpsc != null) {
        categoryPrices.add(dpsc)
        categoryNode = dpsc
    }

    val displayName: Spannable = SpannableString.valueOf(data.name ?: "").applyMedium()

    return CategoryRecomUiData(
        displayName,
        categoryNode,
        categoryPrices
    )
}
