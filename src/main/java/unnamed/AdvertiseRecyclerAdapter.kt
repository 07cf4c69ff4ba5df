/*
 * Base adapter for advertisement lists. The final onCreateViewHolder and onBindViewHolder do the
 * shared ad work and then hand off to the subclass's onCreateHolder and onBindHolder. On each bind
 * it sets the bridge callback and log data on the holder, sends one tracking log per distinct ad
 * item, and sizes the item to contentWidth. The impression tracker is attached and detached along
 * with the RecyclerView. Its per-holder log data comes from getLogData during binding. sentLogKeys
 * persists across binds, so it deduplicates tracking sends for the whole life of the adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.advertise.AdvertiseItem

abstract class AdvertiseRecyclerAdapter<VH: BaseAdViewHolder>(
    var bridgeCallback: BridgeCallback? = null,
    var logData: ReactingLogData? = null,
    var adData: AdvertiseItem? = null,
    var contentWidth: Int? = null
) : RecyclerView.Adapter<VH>() {

    private val snapHelper: RecyclerImpressionTracker = RecyclerImpressionTracker()
    /**
     * Keys are only added, never removed, so a given key causes at most one tracking send per
     * adapter instance.
     */
    private val sentLogKeys = arrayListOf<String>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        snapHelper.detachFromRecyclerView(recyclerView)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindHolder(holder: VH, position: Int)

    open fun getAdItem(holder: RecyclerView.ViewHolder, position: Int): AdvertiseItem? = adData

    open fun getLogData(holder: VH, position: Int): ReactingLogData? = logData

    fun applyContentWidth(itemView: View) {
        contentWidth?.let { width ->
            val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
            // With contentWidth = 300 and three items, each item gets width 300. A single item
            // fills the parent instead. A null contentWidth leaves the layout params untouched.
            layoutParams.width = if (itemCount > 1) {
                width
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            itemView.layoutParams = layoutParams
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateHolder(parent, viewType).also { holder ->
            holder.setBridgeCallback(bridgeCallback)
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {

        // This is set again on every bind because holders are recycled and bridgeCallback is a
        // mutable property that may change after the holder was created.
        holder.setBridgeCallback(bridgeCallback)

        getLogData(holder, position)?.let { log ->
            holder.setIReacting(log.tarea_cd_old?.toIReacting())
            snapHelper.setLogDataToHolder(holder, log)
        }

        getAdItem(holder, position)?.let { item ->
            val logKey = item.toString()
            // Items are compared by their toString() result, so two items with equal string forms
            // share one send.
            if (!sentLogKeys.contains(logKey)) {
                sentLogKeys.add(logKey)
                ReactLogSender.getInstance().sendLog(AdvertiseTrackingTask(item))
            }
        }

        applyContentWidth(holder.itemView)

        // The subclass binds last, so it can override the width or anything else set above.
        onBindHolder(holder, position)
    }
}
