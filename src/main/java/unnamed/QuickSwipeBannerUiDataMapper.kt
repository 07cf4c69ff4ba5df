/*
 * Converts banner data into UI data, returning null when the input is null or its banner list is
 * null or empty.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.quickbanr.TQuickSwipeBannerDiData

object QuickSwipeBannerUiDataMapper {
    @JvmStatic
    fun getEmQuickSwipeBannerUiData(data: TQuickSwipeBannerDiData?): TEmQuickSwipeBannerUiData? {
        return data?.takeIf { !it.banrList.isNullOrEmpty() }?.let { diData ->
            val contents = diData.banrList?.mapTo(ArrayList()) {
                // Literal backslash-n sequences in desc become real line breaks.
                TEmQuickSwipeBannerContentUiData(
                    it.desc?.replace("\\n", "\n"), it.imgFileNm, it.linkUrl, it
                ).apply {
                    // When hasImgRounded is null, the content keeps its own default rounding.
                    isCornerRound = diData.hasImgRounded?.isTrueY() ?: isCornerRound
                }
            } ?: arrayListOf()
            TEmQuickSwipeBannerUiData(contents, diData.noUnderScroll ?: false)
        }
    }
}
