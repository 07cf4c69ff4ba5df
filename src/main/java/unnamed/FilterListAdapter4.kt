/*
 * Recycler adapter that shows filter chips followed by an optional trailing "more" button. A chip
 * tap flips its checked flag, logs the change, and adds or removes the chip in the shared filter
 * manager. updateAll and updateSelected copy checked state back in from that manager or from one
 * filter. The more button toggles its own expanded flag and reports it to a listener that is held
 * weakly.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import java.lang.ref.WeakReference

class FilterListAdapter4(
    bridgeCallback: BridgeCallback,
    private val moduleProperty: FilterProperties.CustomFilterProperty?,
    callback: MoreClickListener
) : AdvertiseRecyclerAdapter<BaseAdViewHolder>(bridgeCallback) {

    /**
     * Weak so the adapter does not keep the listener alive; each more holder receives this
     * reference itself.
     */
    private val callbackRef = WeakReference(callback)

    val items = ArrayList<PageFilterListItemUiData>()
    var moreData: PageFilterListMoreUiData? = null

    /**
     * The more button adds one row only while moreData is set.
     */
    override fun getItemCount(): Int = items.size + if (moreData != null) 1 else 0

    // 0: filter item, 1: trailing "more" button
    override fun getItemViewType(position: Int) = if (position in (0 until items.size)) {
        0
    } else {
        // Any position past the chips, which is the last row when moreData is set.
        1
    }

    override fun getLogData(holder: BaseAdViewHolder, position: Int) = items.safeGet(position)?.logData

    override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
        // A holder of the wrong class is left unbound rather than failing the cast.
        when (getItemViewType(position)) {
            0 -> {
                val item = items.safeGet(position) ?: return
                (holder as? FilterViewHolder)?.setData(item)
            }

            else -> {
                val more = moreData ?: return
                (holder as? MoreViewHolder)?.setData(more)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> {
            val binding = FilterChipTextBinding.inflate(parent.getInflater(), parent, false)
            val filterManager = moduleProperty?.filterManager
            FilterViewHolder(binding, filterManager)
        }

        else -> {
            val binding = MoreItemBinding.inflate(parent.getInflater(), parent, false)
            val moreCallback = callbackRef
            MoreViewHolder(binding, moreCallback)
        }
    }

    /**
     * Unchecks every chip and notifies only the rows that changed; the filter manager is not told.
     */
    fun reset() {
        items.forEachIndexed { index, item ->
            if (item.checked) {
                item.checked = false
                notifyItemChanged(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: ArrayList<PageFilterListItemUiData>, moreData: PageFilterListMoreUiData) {
        items.clear()
        items.addAll(dataList)
        this.moreData = moreData
        notifyDataSetChanged()
    }

    /**
     * Each chip takes checked from the manager entry with the same key and id. It gets false if
     * there is no match or no manager. Every row is then refreshed.
     */
    fun updateAll() {
        items.forEach { item ->
            item.checked = moduleProperty?.filterManager?.selectedAllFilter?.firstOrNull {
                item.key == it.key &&
                        item.id == it.id
            }?.checked ?: false
        }

        this@FilterListAdapter4.notifyItemRangeChangedAll()
    }

    /**
     * Applies one filter's checked flag to every chip matching its key and id, then refreshes all
     * rows.
     */
    fun updateSelected(data: FilterItem3) {
        items.forEach { item ->
            if (item.key == data.key && item.id == data.id) {
                item.checked = data.checked
            }
        }
        this@FilterListAdapter4.notifyItemRangeChangedAll()
    }

    class FilterViewHolder(
        val binding: FilterChipTextBinding,
        private val filterManager: FilterCacheController?
    ) : BaseAdViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A chip without a PageFilterListItemUiData tag ignores the tap.
                val item = itemView.tag as? PageFilterListItemUiData ?: return@setOnClickListener
                item.checked = !item.checked
                // Logs the state after the toggle, so Y means the chip is now checked.
                sendReactingNew("t00027",
                    UnitTextInfo("filter_yn", if (item.checked) "Y" else "N"))
                if (item.checked) {
                    filterManager?.addFilter(FilterOrigin.NO_ITEM, item)
                } else {
                    filterManager?.deleteFilter(FilterOrigin.NO_ITEM, item)
                }
                // Rebinds only this chip so its bold and selected look follow the new flag.
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            }
        }

        fun setData(data: PageFilterListItemUiData) {
            // Text is reset only when isChanged reports true; selection, typeface and
            // accessibility are always reapplied.
            if (itemView.isChanged(data)) {
                binding.root.text = data.name
            }

            itemView.isSelected = data.checked
            binding.root.typeface = if (data.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setAccessibility(itemView, data.name, AccessDataType.Checkable, data.checked)
        }
    }

    class MoreViewHolder(
        binding: MoreItemBinding,
        private val callback: WeakReference<MoreClickListener>
    ) : BaseAdViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val more = it.tag as? PageFilterListMoreUiData ?: return@setOnClickListener
                // Logged before the toggle, so the label names the action taken: fold when the box
                // was expanded, more when it was collapsed.
                sendReactingNew(
                    "t00060",
                    UnitTextInfo("tarea_addt_val", if (more.isSelected) "접기" else "더보기")
                )
                more.isSelected = !more.isSelected
                updateMoreState(more)
                // The listener receives the new state; nothing is sent once it has been collected.
                callback.get()?.onClickMore(more.isSelected)
            }
        }

        fun updateMoreState(data: PageFilterListMoreUiData) {
            itemView.isSelected = data.isSelected
            itemView.contentDescription = itemView.context.getString(
                if (data.isSelected) {
                    R.string.accessibility_sc_fold
                } else {
                    R.string.accessibility_sc_more
                }
            )
        }

        fun setData(data: PageFilterListMoreUiData) {
            // The click handler reads this tag back, so a tap does nothing until the holder is
            // bound.
            itemView.tag = data
            updateMoreState(data)
        }
    }

    interface MoreClickListener {
        fun onClickMore(isExpand: Boolean)
    }
}
