/*
 * Shows ranking rows in a recycler adapter that also supplies reaction log data for each position.
 * setData replaces the whole list and redraws it. Each holder styles its card once when created
 * and binds the index, title and ranking data. Tapping a row sends a reaction log and, when a view
 * model is present, posts the row title as a new search query.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

class RankingAdapter(bridgeCallback: BridgeCallback, private val property: UnitActionViewModel?) :
    AdvertiseRecyclerAdapter<RankingAdapter.RankingViewHolder>(bridgeCallback) {

    private val dataList = ArrayList<RankingItem>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(RankingBinding.inflate(parent.getInflater(), parent, false))
    }

    override fun onBindHolder(holder: RankingViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(dataList: ArrayList<RankingItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getLogData(holder: RankingViewHolder, position: Int): ReactingLogData? {
        return dataList[position].logData
    }

    inner class RankingViewHolder(val vBinding: RankingBinding) : BaseAdViewHolder(vBinding.root) {
        init {
            RankingViewInitializer.initView(vBinding.vRanking, mBridgeCallback)

            // The grocery flavor gets rounded 8 dp corners and every other flavor gets square
            // ones; a background that is not a GradientDrawable is left as it is.
            val drawable: GradientDrawable? = vBinding.clItem.background as? GradientDrawable
            if (AppFlavorChecker.isGroceryApp) {
                drawable?.cornerRadius = 8.toPx().toFloat()
            } else {
                drawable?.cornerRadius = 0f
            }

            vBinding.clItem.setOnClickListener(::onItemClicked)
        }

        private fun onItemClicked(view: View) {
            // The click does nothing, not even logging, when the view's tag is not a RankingItem.
            val item = itemView.tag as? RankingItem ?: return

            this.sendReactingNew("t00001")
            // No click is reported when there is no view model, since property may be null.
            // The keyword is searched as a new query, as the other search keyword rows do
            // (UnitActionData2.TypoQuery, handled by SRGeneralFragment/SRStoreFragment).
            property?.unitAction?.value = UnitActionData2.TypoQuery(item.title ?: return)
        }

        fun setData(data: RankingItem) {
            // Binding stops early when isChanged returns false for this data.
            if (!itemView.isChanged(data)) return

            vBinding.tvIndex.text = data.index
            vBinding.tvTitle.text = data.title
            data.rankingData?.let { vBinding.vRanking.setData(it) }
        }
    }
}
