/*
 * Turns the category's rolling banner data into the pager's UI model. Each non-null banner becomes
 * one item, and the original list, nulls included, also builds the layer data that the same model
 * carries.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.imgrollingbanr.ImgRollingBanrDiData

/**
 * 롤링배너 ui (category IMG_ROLLING_BANR, RollingBannerViewHolder). Each banner shows its first main
 * title in medium weight and its first sub title, the way the rolling banner layer maps the same
 * DEFAULT banners (getRollingBannerLayerUiData), and its own ratio when it has one. The total label
 * is "/" and the count, as the simple rolling banner's (getSimpleImgRollingBanrUiData), in the
 * medium weight that RollingBannerViewHolder gives the current page number.
 * Returns null for a missing or empty list, and when every entry is null.
 */
fun getImgRollingBanrUiData(data: ImgRollingBanrDiData): ImgRollingBannerUiData? {
    // takeIf maps an empty list to null, so a null list and an empty one both return here in one
    // step.
    val originList = data.banrList?.takeIf { it.isNotEmpty() } ?: return null
    val items = arrayListOf<ImgRollingBanrItemUiData>()
    originList.forEach { origin ->
        origin?.let {
            items.add(ImgRollingBanrItemUiData(it).apply {
                mainTitle = it.maiTitleNm1.toMediumString()
                subTitle = it.subtitlNm1
                rplcTxt = it.getBannerReplaceText()
                // The elvis keeps the item's default ratio when the banner gives none.
                ratio = it.getRatioOrNull() ?: ratio
            })
        }
    }
    // Reached when the list had entries but all were null, e.g. two null entries pass the first
    // check yet leave items empty.
    if (items.isEmpty()) return null
    return ImgRollingBannerUiData(
        items,
        getRollingBannerLayerUiData(ScRollingBannerLayerUiData.DispType.DEFAULT, originList)
    ).apply {
        // Counts only the non-null banners: five entries with one null give the label "/4".
        totalCnt = ("/" + items.size).toMediumString()
        // The pager keeps the first banner's ratio, as the simple rolling banner does.
        anchorDimensionRatio = items.first().ratio
    }
}
