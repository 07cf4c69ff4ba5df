/*
 * Wraps category tab data as a tab style, exposing its id and name, while three subclasses derive
 * their colors from the same background color code. Every subclass turns on rounded corners and
 * sets bgColor only when that code is non-empty, leaving it null otherwise. Text and selection
 * colors are fixed fields computed at construction; isSelected and logData start as false and null
 * and stay mutable.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

abstract class CategoryTabItem3(
    val origin: TCategoryTabContentDiData
) : TabItemStyle {
    override var isCornerRound: Boolean? = null
    override var bgColor: Int? = null
    override var bgNormalColor: Int? = null

    /**
     * Both getters read origin on every access and turn a null id or name into an empty string.
     */
    override val tabItemId: String
        get() = origin.dispCtgId ?: ""

    override val tabItemNm: String
        get() = origin.dispCtgNm ?: ""

    var isSelected: Boolean = false

    var logData: ReactingLogData? = null

    class BackgroundColorTabItem(
        origin: TCategoryTabContentDiData
    ) : CategoryTabItem3(origin) {

        /**
         * The fallback is passed to toColorIntSafe, but bgColor below still stays null when the
         * code is null or empty.
         */
        @ColorInt
        val backgroundColor: Int = origin.bakgrndColrCdVal.toColorIntSafe(
            defaultColor = 0xFFFFEA3C.toInt()
        )

        // Background color only applies when the origin carries a color code
        override var bgColor: Int? = backgroundColor.takeIf { origin.bakgrndColrCdVal.isNullOrEmpty().not() }
        override var isCornerRound: Boolean? = true
    }

    class OutlinedTabItem(
        origin: TCategoryTabContentDiData
    ) : CategoryTabItem3(origin) {

        @ColorInt
        val strokeColor: Int = origin.bakgrndColrCdVal.toColorIntSafe()

        @ColorInt
        val defaultTxtColor: Int = Color.parseColor("#444444")

        @ColorInt
        val selectedTxtColor: Int = origin.bakgrndColrCdVal.toColorIntSafe()

        /**
         * Same rule as the background variant: the stroke color becomes the background only when a
         * color code exists, otherwise bgColor is null.
         */
        override var bgColor: Int? = strokeColor.takeIf { origin.bakgrndColrCdVal.isNullOrEmpty().not() }

        override var isCornerRound: Boolean? = true
    }

    class SelectedColorTabItem(
        origin: TCategoryTabContentDiData
    ) : CategoryTabItem3(origin) {

        @ColorInt
        val defaultBgColor: Int = Color.parseColor("#F5F5F5")

        /**
         * selectedBgColor always holds a value, with its own fallback, even when bgColor below is
         * null for a missing code.
         */
        @ColorInt
        val selectedBgColor: Int = origin.bakgrndColrCdVal.toColorIntSafe(defaultColor = Color.parseColor("#FF5B59"))

        @ColorInt
        val defaultTxtColor: Int = Color.parseColor("#969696")

        @ColorInt
        val selectedTxtColor: Int = Color.parseColor("#000000")

        override var bgColor: Int? = selectedBgColor.takeIf { origin.bakgrndColrCdVal.isNullOrEmpty().not() }

        override var isCornerRound: Boolean? = true
    }
}
