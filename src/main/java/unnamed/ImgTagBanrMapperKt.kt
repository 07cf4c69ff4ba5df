/*
 * Maps image tag banner data to UI data, or to null when banr is absent; the tag list becomes
 * mapper data without point dots or link arrows.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.imgtagbanr.ImgTagBanrDiData

fun ImgTagBanrDiData.getImgTagBanrUiData(): ImgTagBanrUiData? {
    return this.banr?.run {
        val tagGroup = banrTagTgtList.mapTo(ArrayList()) { ImgTagBannerItemUiData(it) }
        ImgTagBanrUiData(
            imgUrl = imgFileNm,
            rplcTxt = getBannerReplaceText(),
            mapperData = MapperFactory.getMapperData(tagGroup)?.apply {
                isUsingPointDot = false
                mapperData.forEach {
                    it.isShowLinkArrow = false
                }
            }
        )
    }
}
