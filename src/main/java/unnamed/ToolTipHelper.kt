/*
 * Shows a tooltip by passing the text as a String to showInfoLayer, with hGap defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

// 툴팁 표시 함수 (공통)
fun showToolTip(itemView: ViewGroup, anchorView: View, dispTxt: CharSequence, hGap: Int = 0) {
    showInfoLayer(itemView, anchorView, dispTxt.toString(), hGap)
}
