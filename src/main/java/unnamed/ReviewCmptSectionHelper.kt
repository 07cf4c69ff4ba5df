/*
 * Creates the review component row and wires the selection callback into it before storing it,
 * then returns it. Reading viewHolder before the first createViewHolder call throws
 * UninitializedPropertyAccessException. Each later call replaces the stored row with the new one.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout

/**
 * Builds the deal detail's review component list row (DealReviewCmptViewHolder) with the given
 * selection callback, and keeps the row so the screen can read its list offset and move its
 * selection. [viewHolder] is set by the first createViewHolder call.
 */
class ReviewCmptSectionHelper(private val callback: DealCmptSelectionLayout.SelectionCallback) {

    lateinit var viewHolder: DealReviewCmptViewHolder
        private set

    fun createViewHolder(parent: ViewGroup, property: HolderProperty): DealReviewCmptViewHolder =
        DealReviewCmptViewHolder(parent, property).also {
            it.setCallback(callback)
            viewHolder = it
        }
}
