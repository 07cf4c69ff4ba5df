/*
 * Countdown state: an end time plus a background colour, with a fixed parsed colour as the
 * default.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class TEmCountDownUiData(
    val endMillis: Long,
    @ColorInt
    val backgroundColor: Int = defaultBgColor
){
    val remainMillis: Long
        get(){
            val curTime = System.currentTimeMillis()
            // The value is recomputed on every read and never goes below 0. For example, end 5000
            // and now 7000 gives 0.
            return if(curTime < endMillis) endMillis - curTime
                    else 0
        }

    companion object{
        @ColorInt
        val defaultBgColor = Color.parseColor("#383f45")
    }
}
