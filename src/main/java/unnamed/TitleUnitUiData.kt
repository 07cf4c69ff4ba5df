/*
 * Holds title texts with their source data, plus mutable layout defaults: paddings from toPx of
 * 15, 45 and 15, a zero bottom, and gray title colors.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData
import kotlin.math.roundToInt

/**
 * Only the three constructor values take part in equals, hashCode and copy.
 */
data class TitleUnitUiData(
    val mainTitle: String?,
    val subTitle: String?,
    val origin: TitleUnitDiData
) {
    @Px
    var leftPadding = 15.toPx().roundToInt()

    @Px
    var topPadding = 45.toPx().roundToInt()

    @Px
    var rightPadding = 15.toPx().roundToInt()

    @Px
    var bottomPadding = 0

    @ColorInt
    var mainTitleColor = R.color.gray900.getColor()

    @ColorInt
    var subTitleColor = R.color.gray600.getColor()

    var advertMessage: String? = null

    var linkUrl: String? = null
}
