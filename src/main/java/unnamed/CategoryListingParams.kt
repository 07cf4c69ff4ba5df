/*
 * Bundles category and keyword lists with a maximum count and a depth string.
 */
package unnamed

import com.minolio.base.data.entity.ssg.CateList

class CategoryListingParams(
    val categoryList: ArrayList<CateList>,
    val dataList: ArrayList<KeywordItem>,
    val maxCount: Int,
    val reactingDepth1: String,
)
