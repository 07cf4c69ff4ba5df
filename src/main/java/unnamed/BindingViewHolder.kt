/*
 * Wraps a ViewBinding in a reacting view holder and sorts incoming data. setData asks
 * ChangeChecker whether the item view's data changed, then calls onDataChanged or onDataDuplicated
 * with the data cast to DATA.
 */
package unnamed

import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<VDB : ViewBinding, DATA>(val vBinding: VDB, property: AbstractReactingViewHolder.HolderProperty) :
    AbstractReactingViewHolder(vBinding.root, property),
    DataObserver<DATA> {

    val bridgeCallback by lazy(LazyThreadSafetyMode.NONE) { property.bridgeCallback }

    /** The same binding as [vBinding], under the name that most subclasses use. */
    val binding: VDB
        get() = vBinding

    final override fun setData(holderInfo: HolderInfo, position: Int) {
        // Null data is dropped in both branches, so neither callback runs.
        if (ChangeChecker.isChanged(itemView, holderInfo.data)) {
            holderInfo.data?.let {
                onDataChanged(it as DATA, position)
            }
        } else {
            holderInfo.data?.let {
                onDataDuplicated(it as DATA, position)
            }
        }
    }

    abstract override fun onDataChanged(data: DATA, position: Int)
}
