/*
 * Holds the display data for one video banner, taking its ad flag and replacement text from the
 * source BannerList when it is built.
 */
package unnamed

import android.graphics.Color

import com.minolio.base.data.entity.BannerList
import unnamed.ReactingLogData as LogData

data class VideoBannerItemUiData(
    val videoData: VideoEvent,
    val mainTitle1: String,
    val mainTitle2: String,
    val subTitle1: String,
    val subTitle2: String,
    val originData: BannerList,
    val ratio: Float = 1.293f,
) {
    var logData: LogData? = null

    val isAd: Boolean = originData.isAdvertise
    var textColor: Int = Color.parseColor("#262B2E")
    var replaceText: String = originData.getBannerReplaceText()

    /**
     * Like the generated equals and hashCode, this text covers only the constructor properties and
     * leaves out logData, isAd, textColor and replaceText.
     */
    override fun toString(): String {
        return "TEmVideoRollingBannerContentUiData(videoData=$videoData, mainTitle1=$mainTitle1, mainTitle2=$mainTitle2, subTitle1=$subTitle1, subTitle2=$subTitle2, originData=$originData, ratio=$ratio)"
    }
}
