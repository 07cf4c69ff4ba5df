/*
 * Maps banner data into UI data and returns null when the receiver or its banner list is null or
 * empty. Each banner becomes one content item, and missing strings default to empty.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.quickbanr.TQuickHorizontalBannerDiData

fun TQuickHorizontalBannerDiData?.getEmQuickHorizontalBannerUiData(): QuickHorizontalBannerUiData? {
    return takeIf {
        it?.banrList.isNullOrEmpty().not()
    }?.let { data ->
        val contentList = arrayListOf<TEmQuickHorizontalBannerContentUiData>()

        data.banrList?.forEach { subData ->
            val imgUrl = subData.imgFileNm
            // Literal backslash-n sequences become real newlines, so "A\nB" renders on two lines.
            val title = subData.desc?.replace("\\n", "\n") ?: ""
            val linkUrl = subData.lnkdUrl ?: ""

            TEmQuickHorizontalBannerContentUiData(
                imgUrl = imgUrl ?: "",
                dispTxt = title,
                linkUrl = linkUrl,
                origin = subData
            ).apply {
                // Rounding follows hasImgRounded when it is set. Otherwise the item keeps its
                // default isCornerRound.
                isCornerRound = data.hasImgRounded?.isTrueY() ?: isCornerRound
            }.let(contentList::add)

        }

        val showAll = data.hasExpandAll.isTrueY()

        QuickHorizontalBannerUiData(
            bannerList = contentList,
            isInitiallyExpanded = showAll
        )
    }
}
