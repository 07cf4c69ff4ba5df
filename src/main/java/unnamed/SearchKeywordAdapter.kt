/*
 * A list of suggested keywords on top of the advertise adapter. setData replaces the rows and
 * redraws them, each bound row shows its display keyword, and a tap logs a reaction and then posts
 * a LocationTypoQuery that carries the original keyword and the row's screen position to the view
 * model's LiveData. The click handler takes its data from the tapped view's tag, not from
 * dataList.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class SearchKeywordAdapter(
    bridgeCallback: BridgeCallback,
    private val property: UnitActionViewModel?
) : AdvertiseRecyclerAdapter<SearchKeywordAdapter.ViewHolder>(bridgeCallback) {

    /**
     * The adapter owns this list. setData copies items into it, so the caller's list stays
     * separate.
     */
    private val dataList = ArrayList<SearchKeywordUiData>()

    /**
     * Goes through safeGet, where onBindHolder indexes dataList directly.
     */
    override fun getLogData(holder: ViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * notifyDataSetChanged redraws every row with no change animation, even when only one keyword
     * differs.
     */
    fun setData(dataList: ArrayList<SearchKeywordUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so indexing directly holds as
        // long as dataList changes only through setData, which notifies.
        val data: SearchKeywordUiData = dataList[position]
        holder.setData(data)
    }

    /**
     * Every row uses the same layout; viewType is not read.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecomWordItemBinding.inflate(parent.getInflater(), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val vBinding: RecomWordItemBinding
    ) : BaseAdViewHolder(vBinding.root) {
        /**
         * The listener is set once per holder and hands this holder and the outer adapter to
         * onItemClick.
         */
        init {
            itemView.setOnClickListener {
                onItemClick(this, this@SearchKeywordAdapter, it)
            }
        }

        private fun onItemClick(holder: ViewHolder, adapter: SearchKeywordAdapter, view: View) {
            // Repeated taps are ignored before any log is sent or any action is posted.
            if (DoubleClickGuard.checkDoubleClick()) {
                return
            }
            holder.sendReactingNew("t00001")

            (view.tag as? SearchKeywordUiData)?.let { data ->
                val location = IntArray(2)
                // The tapped row's screen position is sent along with the keyword so the action
                // knows where it came from.
                view.getLocationOnScreen(location)
                // With no property or no unitAction, the tap is only logged.
                adapter.property?.unitAction?.value = UnitActionData2.LocationTypoQuery(location, data.originKeyword)
            }
        }

        fun setData(data: SearchKeywordUiData) {
            // 데이터가 변경된 경우에만 뷰를 갱신한다.
            if (itemView.isChanged(data)) {
                // The row shows dispKeyword while a tap sends originKeyword, so the text on screen
                // and the searched keyword can differ.
                vBinding.tvKeyword.text = data.dispKeyword
            }
        }
    }
}
