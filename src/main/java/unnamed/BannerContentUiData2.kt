/*
 * Holds one banner's display text, image URL, optional link URL and its source BannerList entry,
 * plus mutable display settings. Equality, hashing and the text form cover only the four
 * constructor values.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.base.data.entity.BannerList

data class BannerContentUiData2(
    val dispTxt: String?,
    val imgUrl: String,
    val linkUrl: String?,
    val origin: BannerList
){
    /**
     * These body properties sit outside equals and hashCode, so two banners that differ only in
     * log data, corner rounding or text colour compare equal and hash alike.
     */
    var logData: ReactingLogData? = null
    var isCornerRound : Boolean = false

    @ColorInt
    var txtColor: Int = Color.parseColor("#424242")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerContentUiData2) return false

        if (dispTxt != other.dispTxt) return false
        if (imgUrl != other.imgUrl) return false
        if (linkUrl != other.linkUrl) return false
        if (origin != other.origin) return false

        return true
    }

    /**
     * Mirrors equals field for field with the usual 31 multiplier; a null dispTxt or linkUrl
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = dispTxt?.hashCode() ?: 0
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        return "TEmQuick4ColumnBannerContentUiData(dispTxt=$dispTxt, imgUrl=$imgUrl, linkUrl=$linkUrl, origin=$origin)"
    }
}
