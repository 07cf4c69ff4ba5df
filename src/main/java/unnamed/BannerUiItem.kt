/*
 * Colours and log data are body properties, so two items with the same origin compare equal
 * whatever colours they carry.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.BannerList

/**
 * One banner of a rolling banner unit: the banner as received, the text and background colours
 * its titles are drawn with (white on black unless the mapper sets them) and its reacting log.
 */
data class BannerUiItem(val origin: BannerList) {
    @ColorInt
    var txtColor: Int = Color.WHITE

    @ColorInt
    var bgColor: Int = Color.BLACK

    var logData: ReactingLogData? = null
}
