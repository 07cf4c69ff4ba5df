/*
 * A section adapter for product lists. Its init registers the auto view holders and the section
 * names from ProdTypeRegistry. View type 100 and TYPE_ITEM_FOLD_WEB are built by the supplied
 * createHolder lambda. Each created holder that implements ViewPoolOwner shares one
 * RecycledViewPool.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

class ProductListAdapter(
    fragmentState: FragmentState,
    videoListener: VideoEventListener,
    val createHolder: (ViewGroup, Int, HolderProperty) -> ViewHolderBase?
) : SectionAutoAdapter<ProdTypeRegistry.ProdSection>(fragmentState, videoListener) {
    /**
     * A single pool is handed to each ViewPoolOwner holder, so their nested lists recycle views
     * from one shared cache.
     */
    val viewPool2: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        super.onViewHolderCreated(viewType, holder)
        if (holder is ViewPoolOwner) {
            holder.setViewPool(viewPool2)
        }
    }

    init {
        with(ProdTypeRegistry) { defineAutoViewHolder() }
        sectionNames = ProdTypeRegistry.prodTypeNameMap
    }

    override fun interceptCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        commonProperty: HolderProperty
    ): ViewHolderBase? {
        // Only these two view types go to createHolder. Every other type returns null.
        when (viewType) {
            100, ProdTypeRegistry.TYPE_ITEM_FOLD_WEB -> return createHolder.invoke(
                parent, viewType, commonProperty
            )

            else -> return null
        }
    }

    /**
     * Wraps both handlers into one Handle and stores it as the customProperty for the adapter's
     * holders.
     */
    fun initProperty(uiHandle: SellerPageEventHandler, modelHandle: ReviewStateProvider) {
        this.customProperty =
            HandleViewHolder.HandleProperty(
                AutoVHolder.Handle(
                    uiHandle, modelHandle
                )
            )
    }
}
