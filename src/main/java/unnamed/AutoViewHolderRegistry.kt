/*
 * Registers view holder classes by view type, builds holders from them by reflection and binds
 * list items to them with log and reacting data. Callers fill the shared viewHolderClasses map
 * through set before RecyclerView-style create calls read it. If a view type is unknown or
 * reflection fails, a FallbackViewHolder is returned instead of throwing. Binding unwraps
 * ListItem2, derives log data and reacting info, sends impression and ad logs, then hands the
 * inner item to the holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes

class AutoViewHolderRegistry(
    private val impressionSender: ImpressionManager?
) {

    /**
     * Insertion order is kept, and a second set for the same viewType replaces the earlier entry.
     */
    private val viewHolderClasses = LinkedHashMap<Int, ClassInfo>()

    /**
     * A layoutId of -1 means no layout is passed, which selects the two-argument constructor in
     * autoCreateViewHolder.
     */
    data class ClassInfo(
        val clazz: Class<out ViewHolderBase>,
        @LayoutRes val layoutId: Int = -1
    )

    fun logDebug(message: String) {
        if (BuildConfig.DEBUG) {
            AppLogger.e("DEVLOG_ADAPTER : " + message)
        }
    }
    fun autoBindViewHolder(
        holder: ViewHolderBase,
        item: Any,
        indexInfo: SectionIndex,
        state: ItemInfo?,
        parentReacting: IReacting? = null,
        parentLogData: ReactingLogData? = null,
    ) {

        // A null state is only logged; binding goes on with a null siteNo and an empty itemId.
        if (state == null) {
            logDebug(">>>>>>>>>>>>>> ERROR >>>>>>>>>>>>>> state is null!!!!!!!!!")
        }

        // An item that is not a ListItem2 gets log data and reacting info only from the parent
        // arguments.
        val listItem = item as? ListItem2
        val logData = listItem?.logData ?: parentLogData
        if (logData != null) {
            logData.site_no = state?.siteNo
        }

        // Precedence runs item's own iReacting, then one built from logData.tarea_cd_old, then
        // parentReacting.
        val iReacting = listItem?.iReacting ?: (logData?.tarea_cd_old)?.toIReacting() ?: parentReacting

        holder.iReacting = iReacting

        AdvertiseViewHolderBinder.onBindViewHolder(holder, logData)

        if (listItem != null) {
            if (impressionSender != null && listItem.impression) {
                // The flag is cleared before sending, so rebinding the same item sends no second
                // impression; with a null iReacting it is cleared and nothing is sent.
                listItem.impression = false
                iReacting?.let {
                    val itemId = state?.itemId.orEmpty()
                    impressionSender.sender(
                        holder.property.bridgeCallback.displayMall,
                        item,
                        iReacting.reactingDepth1,
                        iReacting.reactingDepth2,
                        "노출",
                        iReacting.reactingDepth4,
                        itemId
                    )
                }
            }
            // Unlike the impression, the ad log is sent on every bind of a ListItem2.
            ReactLogSender.getInstance().sendLogForAd(listItem, holder.property.bridgeCallback.displayMall)
        }

        if (listItem != null) {
            holder.setData(listItem.item, indexInfo.itemIndex)
        } else {
            holder.setData(item, indexInfo.itemIndex)
        }
    }
    fun autoCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        commonProperty: AbstractReactingViewHolder.HolderProperty
    ): ViewHolderBase {
        return try {
            // The class must declare a public constructor matching exactly (ViewGroup,
            // HolderProperty), or those plus a primitive int layout id.
            val holder = viewHolderClasses[viewType]?.let { info ->
                if (info.layoutId == -1) {
                    info.clazz
                        .getConstructor(ViewGroup::class.java, AbstractReactingViewHolder.HolderProperty::class.java)
                        .newInstance(parent, commonProperty)
                } else {
                    info.clazz
                        .getConstructor(ViewGroup::class.java, AbstractReactingViewHolder.HolderProperty::class.java, Int::class.java)
                        .newInstance(parent, commonProperty, info.layoutId)
                }
            }

            holder ?: run {
                logDebug("viewType( $viewType ) is not exist in the autoClassMap")
                FallbackViewHolder(parent, commonProperty)
            }
        } catch (e: Exception) {
            logDebug("viewType $viewType ----> ${e.stackTraceToString()}")
            FallbackViewHolder(parent, commonProperty)
        }
    }

    /**
     * Returns this so registrations can be chained.
     */
    fun set(viewType: Int, vh: Class<out ViewHolderBase>, @LayoutRes layoutId: Int = -1): AutoViewHolderRegistry {
        viewHolderClasses[viewType] = ClassInfo(vh, layoutId)
        return this
    }
}
