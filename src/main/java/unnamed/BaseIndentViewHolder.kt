/*
 * Base view holder that indents its item view by a left margin of 16dp per nesting level, and
 * exposes a status from the view property when it is a StatusHolder.
 */
package unnamed

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import kotlin.math.roundToInt

/**
 * indent 가  적용되는 뷰 홀더
 */

abstract class BaseIndentViewHolder<VDB : ViewBinding, DATA : StatusChangeListener>(
    binding: VDB,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<VDB, DATA>(binding, property) {

    protected val status = (property.customProperty as? StatusHolder)?.status

    private val indentUnit: Int = (16).toPx().roundToInt()
    protected fun applyIndent(lv: Int) {
        // levels above 1 get one extra indent step
        val depth = if (lv > 1) lv + 1 else lv

        // For example, lv 2 gives depth 3, a 48dp margin.
        val leftMargin = (depth) * indentUnit

        // An unchanged margin skips the update, and non-margin params read as 0.
        if (leftMargin != (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) {
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = leftMargin
                itemView.layoutParams = it
            }
        }
    }

}
