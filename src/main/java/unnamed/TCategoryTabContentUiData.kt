/*
 * Wraps a category tab entry with a mutable selection flag and colors. By default it is
 * unselected, with a white background and the primary text color.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

data class TCategoryTabContentUiData(
    override val origin: TCategoryTabContentDiData
) : CategoryTabItem2 {

    var isSelected: Boolean = false

    @ColorInt
    var bgColor: Int = Color.WHITE

    @ColorInt
    var txtColor: Int = ResourceUtils2.getColor(ColorRes.mondaymoon_primary)

    override fun toString() = "TCategoryTabTagContentUiData(origin=$origin)"
}
