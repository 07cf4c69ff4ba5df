/*
 * Holder for the static no-event layout. It takes no data, so onDataChanged does nothing.
 */
package unnamed

import android.view.ViewGroup

class UnitEmptyViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseCustomBindingHolder<ItemEventNoEventBinding, Unit>(
        ItemEventNoEventBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun onDataChanged(data: Unit, position: Int) = Unit
}
