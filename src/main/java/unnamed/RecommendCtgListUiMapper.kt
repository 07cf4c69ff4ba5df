/*
 * Maps the recommended category list from the data layer to UI data, copying each non-null entry's
 * title and link URL, and returns null instead of an empty list when nothing is left to show.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.recommendctglist.RecommendCtgListDiData

fun getRecommendCtgListUiData(data: RecommendCtgListDiData): RecommendCtgListUiData? {
    val recommendCategoryList = data.recommendCategoryList
    // 빈 리스트여부 체크
    if (recommendCategoryList.isNullOrEmpty()) {
        return null
    }
    val list = ArrayList<RecommendCtgListItemUiData>()
    recommendCategoryList.forEach {
        if (it != null) {
            val recommendCtgListItemUiData = RecommendCtgListItemUiData(
                it.title, it.lnkdUrl
            )
            list.add(recommendCtgListItemUiData)
        }
    }
    // 빈 리스트여부 체크
    if (list.isNotEmpty()) {
        return RecommendCtgListUiData(list)
    }
    // Reached when every source entry was null.
    return null
}
