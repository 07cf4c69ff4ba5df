package unnamed

import com.minolio.feature.category.module.data.entity.unit.imgtagbanr.ImgTagBanrDiData

fun ImgTagBanrDiData.getImgTagBanrUiData(): ImgTagBannerUiData? {
    // Returns null when banr is null.
    return this.banr?.run {
        val tagGroup = banrTagTgtList.map { ImgTagBannerItemUiData(it) }
        ImgTagBannerUiData(
            imgFileNm = imgFileNm,
            repreImgAltNm = getBannerReplaceText(),
            tags = TagMapper.getMapperData(tagGroup)?.apply {
                usingPointDot = false
                mapperData.forEach {
                    it.showLinkArrow = false
                }
            }
        )
    }
}
