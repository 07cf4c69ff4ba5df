/*
 * Models a sub-tab area as a sealed type with three variants that pass the same four nullable
 * values to one shared constructor, so code reading them needs no cast, and a when over the
 * variants can cover all three without an else branch.
 */
package com.minolio.base.data.entity.template.unit.subtab

import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.THasImgRightAngleOption

import java.util.ArrayList

sealed class TSubTabDiData(
    val subPageList: ArrayList<TSubTabDiItem>?,
    val subPageOrdr: String?,
    override val hasImgRightAngle: String?,
    val hasFixedLayer: String?
) : BaseTemplateAreaItem(), THasImgRightAngleOption {

    class _01(
        subPageList: ArrayList<TSubTabDiItem>?,
        subPageOrdr: String?,
        hasImgRightAngle: String?,
        hasFixedLayer: String?
    ) : TSubTabDiData(subPageList, subPageOrdr, hasImgRightAngle, hasFixedLayer) {

        /**
         * Only _01 has this field; it sits outside the constructor, so it stays null until it is
         * set after creation.
         */
        var hasNoImgSubTab: String? = null
    }

    class _02(
        subPageList: ArrayList<TSubTabDiItem>?,
        subPageOrdr: String?,
        hasImgRightAngle: String?,
        hasFixedLayer: String?
    ) : TSubTabDiData(subPageList, subPageOrdr, hasImgRightAngle, hasFixedLayer)

    class _03(
        subPageList: ArrayList<TSubTabDiItem>?,
        subPageOrdr: String?,
        hasImgRightAngle: String?,
        hasFixedLayer: String?
    ) : TSubTabDiData(subPageList, subPageOrdr, hasImgRightAngle, hasFixedLayer)
}
