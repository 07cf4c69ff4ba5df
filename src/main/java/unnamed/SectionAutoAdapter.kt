/*
 * Adapts a sectioned list whose view holders are created and bound through a registry keyed by
 * view type. Subclasses can replace creation through interceptCreateViewHolder and hook in before
 * and after binding, but the create, bind, attach and detach paths are final. By default sections
 * are sorted by enum ordinal. Every new holder gets a HolderProperty built from the bridge
 * callback, the video listener and customProperty.
 */
package unnamed

import kotlin.Pair
import unnamed.AbstractReactingViewHolder.HolderProperty
import unnamed.HandleViewHolder.HandleProperty

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.util.ArrayList
import java.util.HashMap
import java.util.SortedMap
import java.util.TreeMap

open class SectionAutoAdapter<SECTION : Enum<*>>(
    val bridgeCallback: BridgeCallback,
    val videoListener: VideoEventListener,
    maps: SortedMap<SECTION, ArrayList<ListItem2?>> = TreeMap(Comparator<SECTION> { lhs, rhs -> lhs.ordinal - rhs.ordinal })
) : SectionedItemAdapter<SECTION>(maps, maps.values.size) {

    private val autoAdapter = AutoViewHolderRegistry(extras)
    var customProperty: HandleProperty<*, out ReviewStateProvider>? = null
    // Maps a view type to a section name and id. It is read only when a holder is created, so
    // later changes reach only new holders.
    var sectionNames: HashMap<Int, Pair<String, String>>? = null

    open fun interceptCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        commonProperty: HolderProperty,
    ): ViewHolderBase? = null

    // Returns this so registrations can be chained. layoutId is -1 when not given.
    fun setAuto(
        viewType: Int, vh: Class<out ViewHolderBase>, @LayoutRes layoutId: Int = -1
    ): SectionAutoAdapter<SECTION> {
        autoAdapter.set(viewType, vh, layoutId)
        return this
    }

    open fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) = Unit

    open fun onBeforeBind(holder: ViewHolderBase, item: ListItem2, indexInfo: SectionIndex) = Unit
    open fun onAfterBind(holder: ViewHolderBase, item: ListItem2, indexInfo: SectionIndex) = Unit

    private fun applySectionName(viewType: Int, vh: ViewHolderBase) {
        sectionNames?.run {
            val sectionName = get(viewType)?.first
            val sectionLgcId = get(viewType)?.second
            AppLogger.debug("JDOE_ADAPTER [Create] Section: $sectionName | $sectionLgcId")
            vh.setShowSectionViewName(sectionName, sectionLgcId)
        }
    }

    final override fun onViewAttachedToWindow(holder: ViewHolderBase) {
        holder.onAttachedToWindow()
    }

    final override fun onViewDetachedFromWindow(holder: ViewHolderBase) {
        holder.onDetachedFromWindow()
    }

    final override fun onBindViewHolder(
        holder: ViewHolderBase, _section: Int, sectionIndex: Int, absolutePosition: Int
    ) {
        // Binding stops early if the section has no key or the item slot is null. In the second
        // case setIndexInfo has already run, so the holder still holds its position.
        val key = getKey(_section) ?: return
        val vh = SectionIndex(key, sectionIndex, absolutePosition)
        holder.setIndexInfo(vh)

        val item = getItem(key, sectionIndex) ?: return
        onBeforeBind(holder, item, vh)

        // This is null when customProperty, its handle or its model is absent, and the model is
        // cast to ReviewStateProvider.
        val reviewState = (customProperty?.handle?.model as ReviewStateProvider?)?.state
        autoAdapter.autoBindViewHolder(holder, item, vh, reviewState)
        onAfterBind(holder, item, vh)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val commonProperty = HolderProperty(bridgeCallback, videoListener, customProperty)
        val intercepted = interceptCreateViewHolder(parent, viewType, commonProperty = commonProperty)
        // An intercepted holder is logged and used without the registry. Either way the holder
        // then gets the adapter tags, the creation hook and, last, the section name.
        return (intercepted?.apply {
            AppLogger.warn("JDOE_ADAPTER : Intercept Create >> ${javaClass.simpleName}")
        } ?: autoAdapter.autoCreateViewHolder(parent, viewType, commonProperty)).apply {
            adapterTag = tags
        }.also { vh ->
            onViewHolderCreated(viewType, vh)
            applySectionName(viewType, vh)
        }
    }
}
