/*
 * Data for a swipeable banner template area: a nullable BannerList list, the excldAdLabel string,
 * and the hasImgRightAngle value required by THasImgRightAngleOption.
 */
package com.minolio.base.data.entity.template.unit.banrswipe

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.THasImgRightAngleOption

data class TBannerSwipeRadiusDiData(
    val banrList: ArrayList<BannerList>?,
    val excldAdLabel: String?,
    override val hasImgRightAngle: String?,
): BaseTemplateAreaItem(), THasImgRightAngleOption
