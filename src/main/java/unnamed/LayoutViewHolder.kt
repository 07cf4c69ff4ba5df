/*
 * Inflates a fixed layout into the given parent and binds nothing, because setData ignores its
 * arguments. The default layout id is used when the third argument is left out, and @JvmOverloads
 * gives Java callers the two-argument constructor as well.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * Holder of a fixed layout without data (space, review-no-support and specific-vendor rows).
 * AutoViewHolderRegistry creates it by reflection, with or without a layout id; without one it
 * inflates the empty light layout.
 */
class LayoutViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    property: HolderProperty,
    @LayoutRes val layoutResId: Int = LayoutIds.pd_layout_light
) : ViewHolderBase(ViewInflater.inflateView(layoutResId, parent), property) {

    override fun setData(data: Any?, position: Int) = Unit
}
