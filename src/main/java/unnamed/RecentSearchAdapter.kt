/*
 * Lists recent search words as tappable items with a remove button. setData replaces the list.
 * Each holder draws a grey-outlined background whose corners depend on the bridge's basic setting.
 * Tapping a word logs and posts a search request with the item's screen location. Tapping remove
 * logs, deletes the query from RecentQueryStore, removes the row here and calls
 * onRemoveBtnClicked.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import com.minolio.base.SsgApplication

class RecentSearchAdapter(
    val property: BaseVideoViewHolder2.ViewProperty,
    val onRemoveBtnClicked: () -> Unit,
) : AdvertiseRecyclerAdapter<RecentSearchAdapter.RecentSearchViewHolder>(property.bridgeCallback) {

    private val dataList = ArrayList<RecentWordItemUiData>()

    override fun getLogData(holder: RecentSearchViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Contents are copied into the adapter's own list and all rows are redrawn.
     */
    fun setData(dataList: ArrayList<RecentWordItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = RecentSearchItemBinding.inflate(parent.getInflater(), parent, false)
        // The holder reports a position. The row is removed from dataList and the RecyclerView at
        // that position before the outer callback runs, keeping both in step.
        return RecentSearchViewHolder(
            property = property,
            vBinding = binding,
            onRemoveBtnClicked = {
                dataList.removeAt(it)
                notifyItemRemoved(it)
                onRemoveBtnClicked.invoke()
            }
        )
    }

    class RecentSearchViewHolder(
        private val vBinding: RecentSearchItemBinding,
        property: BaseVideoViewHolder2.ViewProperty,
        val onRemoveBtnClicked: (Int) -> Unit,
    ) : BaseAdViewHolder(vBinding.root) {
        /**
         * Read once per holder, so the corner shape is fixed for the holder's lifetime.
         */
        private val isBasic = BridgeFeatures.isBasicSet(property.bridgeCallback)

        init {
            applyBackground()
            vBinding.root.setOnClickListener { onItemClick(this, property, it) }
            vBinding.btnRemove.setOnClickListener { onRemoveClick(this, it) }
        }

        fun applyBackground() {
            val bg = GradientDrawable().apply {
                setStroke(
                    SsgApplication.sActivityContext.dpToPx(1),
                    ColorRes.gray300.getColor()
                )
                // Stroke is 1dp gray300. Corners are 34dp when basic, square otherwise.
                if (isBasic) {
                    cornerRadius = itemView.context.dpToPx(34f)
                } else {
                    cornerRadius = itemView.context.dpToPx(0f)
                }
            }
            vBinding.clItem.background = bg
        }

        fun setData(data: RecentWordItemUiData) {
            // Only rebind the keyword when the item attached to this view has changed
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.tvKeyword.text = data.word
            }
        }

        companion object {
            private fun onItemClick(holder: RecentSearchViewHolder, property: BaseVideoViewHolder2.ViewProperty, view: View) {
                // A detected double click returns early, so neither the log nor the search is
                // sent.
                if (DoubleClickGuard.checkDoubleClick()) {
                    return
                }
                holder.sendReactingNew("t00001")

                // The search is posted only when the view's tag holds a RecentWordItemUiData.
                // Otherwise only the log goes out.
                val tag = holder.itemView.tag
                (tag as? RecentWordItemUiData)?.let { data ->
                    val location = IntArray(2)
                    // location receives the root's on-screen x and y, which travel with the word
                    // in the request.
                    holder.vBinding.root.getLocationOnScreen(location)

                    (property.customProperty as SearchHomeProperty).apply {
                        // customProperty must be a SearchHomeProperty, or the cast above throws.
                        unitAction.value = SearchEvent.SearchRequest(location, data.word)
                    }
                }
            }

            private fun onRemoveClick(holder: RecentSearchViewHolder, view: View) {
                val tag = holder.itemView.tag
                (tag as? RecentWordItemUiData)?.let { data ->
                    ReactingLogger.sendReacting(
                        "t00060",
                        holder.logData,
                        UnitTextInfo("tarea_addt_val", "삭제")
                    )

                    // The stored entry is removed by data.origin, not by the displayed word.
                    RecentQueryStore.removeQuery(data.origin)
                    // Without a valid adapter position, the stored query is still removed but the
                    // row stays in the list.
                    holder.bindingAdapterPosition.takeIf { it > -1 }?.let { adapterPosition ->
                        holder.onRemoveBtnClicked(adapterPosition)
                    }
                }
            }
        }
    }
}
