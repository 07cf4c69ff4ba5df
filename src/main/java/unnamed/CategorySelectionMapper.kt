/*
 * Maps display category items into selection entries that keep each item's selected flag.
 */
@file:JvmName("CategorySelectionMapper")

package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

fun getCategorySelectionPriorUiData(data : List<DisplayCategoryItemDiData?>?) : ArrayList<CategorySelectionPrior>? {
    (if (data.isNullOrEmpty()) null else data)?.let {
        return ArrayList<CategorySelectionPrior>().apply {
            it.forEach { catData->
                catData?.let { d ->
                    add(CategorySelectionPrior(d.dispCtgId, d.dispCtgNm, d.linkUrl).apply {
                        // Only an explicit true marks an entry selected; null counts as false.
                        isSelected = d.selected == true
                    })
                }
            }
        }
    }
    return null
}
