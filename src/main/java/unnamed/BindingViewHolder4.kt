/*
 * Inflates the row layout with DataBindingUtil against the parent but unattached, leaving
 * RecyclerView to add the view, and passes its root to BaseCSBotViewHolder. The private
 * constructor takes the ready binding, so the public constructor is the only way to build a
 * holder. bindData's cast to DATA is unchecked and does nothing at this point: a mismatched item
 * fails with ClassCastException only once the subclass's setData receives it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the CS-bot chat rows that show one item through data binding: [layoutId] is inflated
 * into [vRootBinding] (also readable as [binding]), and CsBotAdapter hands each row its item
 * through [bindData], which passes it on to [setData].
 */
abstract class BindingViewHolder4<VDB : ViewDataBinding, DATA> private constructor(
    val vRootBinding: VDB
) : BaseCSBotViewHolder(vRootBinding.root) {

    constructor(@LayoutRes layoutId: Int, parent: ViewGroup, bridgeCallback: BridgeCallback) : this(
        DataBindingUtil.inflate<VDB>(LayoutInflater.from(parent.context), layoutId, parent, false)
    )

    val binding: VDB get() = vRootBinding

    abstract fun setData(data: DATA)

    /** The item must be the row's DATA type; the adapter picks the holder by the item's view type. */
    @Suppress("UNCHECKED_CAST")
    fun bindData(item: Any) {
        setData(item as DATA)
    }
}
