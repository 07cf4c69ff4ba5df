/*
 * Accepts two ConstraintLayouts, one for the above area and one for the title.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

interface ConstraintLayoutSetter {
    fun setAboveLayout(layout: ConstraintLayout)

    fun setTitleLayout(layout: ConstraintLayout)
}
