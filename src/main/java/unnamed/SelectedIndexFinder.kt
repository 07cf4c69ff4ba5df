/*
 * An explicit category id takes precedence over the server's selected flag when the current
 * category is looked up in a list.
 */
package unnamed

import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData

/**
 * Finds which sibling category is the current one.
 */
object SelectedIndexFinder {

    /**
     * The index (in [ctgList], nulls counted) of the category whose id is [currentCtgId], else of
     * the first category the server marks selected; null when there is none.
     */
    fun getSelectedIndex(ctgList: List<DisplayCategoryItemDiData?>, currentCtgId: String?): Int? {
        // A null or empty id skips the id match. For example, id "B" in [A, null, B] gives 2.
        if (!currentCtgId.isNullOrEmpty()) {
            val byId = ctgList.indexOfFirst { it?.dispCtgId == currentCtgId }
            if (byId >= 0) return byId
        }
        // indexOfFirst gives -1 on no match, which takeIf turns into null.
        return ctgList.indexOfFirst { it?.selected == true }.takeIf { it >= 0 }
    }
}
