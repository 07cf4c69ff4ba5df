/*
 * Sticker title unit data: an image URL plus two main and two sub title lines.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication

data class TEmStickerTitleUnitUiData(
    val imageUrl: String,
    val mainTitle1: String?,
    val mainTitle2: String?,
    val subTitle1: String?,
    val subTitle2: String?,
){
    /**
     * Both color defaults resolve from the application context at construction; they are mutable
     * and outside equals and copy.
     */
    @ColorInt
    var mainTxtColor: Int = ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.gray900)
    @ColorInt
    var subTxtColor: Int = ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.gray600)

}
