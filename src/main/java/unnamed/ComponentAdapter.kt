/*
 * Builds the component list adapter on SectionAutoAdapter. Init registers the holders and section
 * names from ComponentTypes, and interceptCreateViewHolder picks out the one type built by the
 * supplied factory. Each created holder that owns a view pool gets the shared one.
 */
package unnamed

import kotlin.Pair
import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

/**
 * Section adapter of the component (deal item) detail list, typed by ComponentTypes: the holders
 * are those ComponentTypes registers, the fold web view type is built by the caller's factory.
 */
class ComponentAdapter(
    fragmentState: FragmentState,
    videoListener: VideoEventListener,
    private val createHolder: (ViewGroup, Int, HolderProperty) -> ViewHolderBase?
) : SectionAutoAdapter<ComponentTypes.SectionGroup>(fragmentState, videoListener) {

    // viewPool (inherited from SectionedItemAdapter): one shared pool lets nested lists in
    // different holders reuse each other's views.

    init {
        // with puts ComponentTypes in scope as receiver for the call to defineAutoViewHolder.
        with(ComponentTypes) { defineAutoViewHolder() }
        // The copy into a new HashMap keeps later edits to sectionNames out of cmptTypeNameMap.
        sectionNames = HashMap(ComponentTypes.cmptTypeNameMap.mapValues { Pair(it.value.first, it.value.second) })
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        if (holder is ViewPoolOwner) {
            holder.setViewPool(viewPool)
        }
    }

    // Only the fold web view type goes to the supplied factory; null leaves every other type to
    // the registered holders.
    override fun interceptCreateViewHolder(parent: ViewGroup, viewType: Int, commonProperty: HolderProperty): ViewHolderBase? =
        when (viewType) {
            ComponentTypes.TYPE_ITEM_FOLD_WEB -> createHolder(parent, viewType, commonProperty)
            else -> null
        }

    /**
     * Call this before binding: holders read both handlers through the shared custom property.
     */
    fun initProperty(uiHandle: SellerPageEventHandler, modelHandle: ReviewStateProvider) {
        // Both handlers are wrapped in one AutoVHolder.Handle, so a single property carries them.
        customProperty = HandleViewHolder.HandleProperty(AutoVHolder.Handle(uiHandle, modelHandle))
    }
}
