/*
 * Wraps a sub-tab item in one of three display variants that share selection, log data and
 * corner-rounding state; the background and color variants derive colors from the item's
 * background color code.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiItem
import unnamed.ReactingLogData as LogData

sealed class SubTabItemData(val origin: TSubTabDiItem) {
    class SubTabPlainItemData(item: TSubTabDiItem) : SubTabItemData(item)
    class SubTabBackgroundItemData(item: TSubTabDiItem) : SubTabItemData(item) {
        @ColorInt
        val backgroundColor = item.bakgrndColrCdVal.toColorIntSafe(-5572)
        var showTabImage = true
    }

    class SubTabColorItemData(item: TSubTabDiItem) : SubTabItemData(item) {
        @ColorInt
        val defaultBgColor = Color.parseColor("#F5F5F5")

        @ColorInt
        val selectedBgColor = item.bakgrndColrCdVal.toColorIntSafe(-16777216)

        @ColorInt
        val defaultTxtColor = Color.parseColor("#969696")

        /**
         * Selected text is fixed at opaque black, since -16777216 is 0xFF000000 as an ARGB color
         * int.
         */
        @ColorInt
        val selectedTxtColor = -16777216
    }

    var isSelected = false
    var logData: LogData? = null
    var isCornerRound: Boolean = true
}
