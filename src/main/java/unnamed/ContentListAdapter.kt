/*
 * Adapts deal-type sections for a list, extending the section auto adapter keyed by deal type
 * groups. On creation it registers the registry's auto view holders and copies its section names
 * into this adapter. Holders that implement ViewPoolOwner all receive one shared recycled view
 * pool. Only view type 100 and the review list type go to the injected factory, and initProperty
 * installs the handle property that holders receive.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

class ContentListAdapter(
    fragmentState: FragmentState,
    videoListener: VideoEventListener,
    private val createHolder: (ViewGroup, Int, HolderProperty) -> ViewHolderBase?
) : SectionAutoAdapter<DealTypeRegistry.DealTypeGroup>(fragmentState, videoListener) {

    /**
     * One pool for every ViewPoolOwner holder, so their inner lists can reuse each other's views.
     */
    private val viewPool3 = RecyclerView.RecycledViewPool()

    init {
        with(DealTypeRegistry) { defineAutoViewHolder() }
        // Each registry entry is rebuilt as a fresh Pair in a new HashMap.
        sectionNames = HashMap(DealTypeRegistry.dealTypeNameMap.mapValues { Pair(it.value.first, it.value.second) })
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        when (holder) {
            is ViewPoolOwner -> {
                holder.setViewPool(viewPool3)
            }
        }
    }

    override fun interceptCreateViewHolder(parent: ViewGroup, viewType: Int, commonProperty: HolderProperty): ViewHolderBase? =
        when (viewType) {
            // Every other view type yields null from this method.
            100, DealTypeRegistry.TYPE_REVIEW_CMPT_LIST -> {
                createHolder(parent, viewType, commonProperty)
            }
            else -> {
                null
            }
        }

    fun initProperty(uiHandle: BrowserPageCallbacks, modelHandle: ReviewStateProvider) {
        customProperty = HandleViewHolder.HandleProperty(AutoVHolder.Handle(uiHandle, modelHandle))
    }
}
