/*
 * Adapts a list of DATA to view holders, either supplied by a subclass through
 * createCustomViewHolder or built from classes registered with setAuto. Creation passes a shared
 * HolderProperty holding the bridge callback, video listener and custom property, then tags the
 * holder and applies a section name. Binding sets index info and runs the pre- and post-bind hooks
 * around the registry's automatic bind, which also receives the model state and the parent
 * reacting and log data.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes

open class PropertyAdapter<DATA: Any>(val property: HolderProperty) :
    BaseListAdapter<ViewHolderBase, DATA>() {

    var parentReacting: IReacting? = null
    var parentLogData: ReactingLogData? = null

    var customProperty:  HandleViewHolder.HandleProperty<*, out ReviewStateProvider>? = null

    /**
     * customProperty is kept only when the given custom property is a HandleProperty; otherwise it
     * stays null and an error is logged.
     */
    init {
        if (property.customProperty is HandleViewHolder.HandleProperty<*, *>) {
            customProperty = property.customProperty
        } else {
            AppLogger.error("ERROR : SKPARK_CHECK >> customProperty is not PDCustomProperty")
        }
    }

    open fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {}
    open fun onPreBind(holder: ViewHolderBase, item: Any, indexInfo: SectionIndex) {}
    open fun onPostBind(holder: ViewHolderBase, item: Any, indexInfo: SectionIndex) {}

    open fun createCustomViewHolder(parent: ViewGroup, viewType: Int, commonProperty: HolderProperty): ViewHolderBase? = null

    /** 자동 생성 데이터 **/
    private val viewHolderFactory = AutoViewHolderRegistry(itemCache)
    fun setAuto(viewType: Int, vh: Class<out ViewHolderBase>, @LayoutRes layoutId: Int = -1) = this.apply {
        viewHolderFactory.set(viewType, vh, layoutId)
    }

    /**
     * View type -1 is the key for the one holder class.
     */
    fun setAutoOnlyOne(vh: Class<out ViewHolderBase>, @LayoutRes layoutId: Int = -1) = this.apply {
        viewHolderFactory.set(-1, vh, layoutId)
    }

    private var sectionNames: HashMap<Int, String>? = null
    /**
     * Runs only after setSectionNames; a view type with no entry passes a null name.
     */
    private fun applySectionName(viewType: Int, holder: ViewHolderBase) {
        sectionNames?.let {
            val name = it[viewType]
            AppLogger.verbose("SKPARK_ADAPTER [Create] $name")
            holder.setShowSectionViewName("Inner", name)
        }
    }
    fun setSectionNames(names: HashMap<Int, String>?) {
        sectionNames = names
    }

    final override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // No section applies here, so sectionIndex is -1 and the adapter position serves as the index.
        val indexInfo = SectionIndex(sectionKey = null, sectionIndex = -1, itemIndex = position)
        holder.setIndexInfo(indexInfo)
        // The hooks and the auto bind run only for a non-null item; otherwise the holder gets only
        // its index info.
        getItem(position)?.let {
            onPreBind(holder, it, indexInfo)

            // This is null when customProperty, its handle or its model is null, and is passed on
            // as null.
            val state = customProperty?.handle?.model?.state
            viewHolderFactory.autoBindViewHolder(holder = holder, item = it, indexInfo = indexInfo,
                state = state, parentReacting = parentReacting, parentLogData = parentLogData)

            onPostBind(holder, it, indexInfo)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {

        val commonProperty = HolderProperty(
            bridgeCallback = property.bridgeCallback,
            videoListener = property.videoListener,
            customProperty = customProperty)
        // A non-null holder from the subclass hook wins, and the registry is skipped after a
        // warning names its class.
        val customVH = createCustomViewHolder(parent, viewType, commonProperty)

        return (customVH?.apply {
            AppLogger.warn("SKPARK_ADAPTER : Intercept Create >> ${this::class.java.simpleName}")
        } ?: viewHolderFactory.autoCreateViewHolder(parent, viewType, commonProperty))
        .also {
            // Both creation paths get the adapter's tags, then the creation hook, then the section
            // name, in that order.
            it.adapterTag = tags
            onViewHolderCreated(viewType, it)
            applySectionName(viewType, it)
        }
    }

    /**
     * These are final, so attach and detach always reach the holder itself.
     */
    final override fun onViewAttachedToWindow(holder: ViewHolderBase) {
        holder.onAttachedToWindow()
    }

    final override fun onViewDetachedFromWindow(holder: ViewHolderBase) {
        holder.onDetachedFromWindow()
    }
}
