/*
 * View holder that inflates an empty item layout and binds nothing, its data being Unit.
 */
package unnamed

import android.view.ViewGroup

class PlanShopEmptyFragment(parent: ViewGroup, property: HolderProperty) :
    VideoBindingViewHolder<EmptyItemBinding, Unit>(
        EmptyItemBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun onDataChanged(data: Unit, position: Int) {
    }
}
