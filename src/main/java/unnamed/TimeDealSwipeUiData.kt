/*
 * Swipe list of time-deal items; bgColor sits outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class TimeDealSwipeUiData(
    val itemList: List<TimeDealItemUiData>
) {
    @ColorInt
    var bgColor: Int = Color.WHITE

    override fun toString(): String {
        return "TEmKillerTimeDealSwipeUiData(itemList=$itemList)"
    }
}
