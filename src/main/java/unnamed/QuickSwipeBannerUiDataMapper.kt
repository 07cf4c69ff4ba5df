package unnamed

import com.minolio.base.data.entity.template.unit.quickbanr.TQuickSwipeBannerDiData

object QuickSwipeBannerUiDataMapper {
    @JvmStatic
    fun getEmQuickSwipeBannerUiData(data: TQuickSwipeBannerDiData?): QuickSwipeBannerUiData? {
        // Null data or an empty banner list gives null, not an empty UI object.
        return data?.takeIf { !it.banrList.isNullOrEmpty() }?.let { diData ->
            val contents = diData.banrList?.map {
                QuickSwipeBannerContentUiData(
                    it.desc?.replace("\\n", "\n"), it.imgFileNm, it.linkUrl, it
                ).apply {
                    // A missing rounding flag keeps the default of the content object.
                    isCornerRound = diData.hasImgRounded?.isTrueY() ?: isCornerRound
                }
            } ?: listOf()
            QuickSwipeBannerUiData(contents, diData.noUnderScroll ?: false)
        }
    }
}
