/*
 * Grid item model: common item data plus the image right-angle option, held as a nullable string.
 */
package com.minolio.base.data.entity.template.unit.grid

import com.minolio.base.data.entity.template.THasImgRightAngleOption
import com.minolio.base.data.entity.template.unit.item.TCmmItemDiData

data class TGridItemDiData(

    override val hasImgRightAngle: String?

) : TCmmItemDiData(), THasImgRightAngleOption
