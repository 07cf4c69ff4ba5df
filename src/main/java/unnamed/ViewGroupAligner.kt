/*
 * Sums the heights and vertical margins of the given views and passes the rounded total to a
 * callback right away.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.roundToInt

class ViewGroupAligner(val onFinishCalculate: (Int) -> Unit) {
    fun calculate(vararg targets: View) {
        var height = 0f
        targets.forEach {
            // TextViews use their estimated height; other views count only a positive fixed
            // height, so MATCH_PARENT and WRAP_CONTENT add zero.
            height += if (it is TextView) {
                val estimatedSize = it.getEstimateHeight()
                estimatedSize.toFloat()
            } else {
                val layoutParams = it.layoutParams
                if (layoutParams.height > 0) {
                    layoutParams.height.toFloat()
                } else {
                    0F
                }
            }
            // Margins count only with MarginLayoutParams.
            height += it.layoutParams.run {
                (this as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            height += it.layoutParams.run {
                (this as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
        }
        // For example, 20.4 plus 10.3 gives 30.7, reported as 31.
        onFinishCalculate(height.roundToInt())
    }
}
