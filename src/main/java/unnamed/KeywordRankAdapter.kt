/*
 * Shows a ranked keyword list on an advertise adapter base, which asks this class for holders,
 * binding and per-position log data. setData replaces the whole backing list and signals a range
 * change. Each holder fills rank, text and an optional fluctuation view. On tap, it sends a
 * reaction log and opens a search result screen for the tapped text. Taps resolve the item from
 * the root view's tag and do nothing if that tag is not a KeywordRankItem.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

class KeywordRankAdapter(
    bridgeCallback: BridgeCallback
): AdvertiseRecyclerAdapter<KeywordRankAdapter.KeywordRankViewHolder>(bridgeCallback) {
    private val items: ArrayList<KeywordRankItem> = ArrayList()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): KeywordRankViewHolder =
        KeywordRankViewHolder(
            RankingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), bridgeCallback
        )

    override fun onBindHolder(holder: KeywordRankViewHolder, position: Int) {
        // When safeGet returns null, the holder is left untouched.
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    /**
     * Log data comes from the same list item and is null when the position has no item.
     */
    override fun getLogData(holder: KeywordRankViewHolder, position: Int): ReactingLogData? =
        items.safeGet(position)?.logData

    override fun getItemCount(): Int = items.size

    fun setData(dataList: ArrayList<KeywordRankItem>) {
        items.clear()
        items.addAll(dataList)
        // Notifies the range from 0 across the new item count; for example, 5 items mark positions
        // 0 to 4 as changed.
        notifyItemRangeChanged(0, itemCount)
    }

    class KeywordRankViewHolder(val vBinding: RankingItemBinding, val bridgeCallback: BridgeCallback?):
        BaseAdViewHolder(vBinding.root){

        init {
            vBinding.root.setOnClickListener {
                // The as? cast yields null for any other tag, so the click does nothing.
                val data = (it.tag as? KeywordRankItem)
                data?.let { item ->
                    sendReactingOld("키워드_클릭", item.dispTxt)

                    //검색 랭킹 클릭시
                    bridgeCallback?.run {
                        // Runs only when a bridge callback is present, and the displayed text
                        // becomes the search term.
                        SearchNavigator2.addSearchResultModuleFragment(displayMall, SearchInfo(item.dispTxt, displayMall))
                    }
                }
            }
        }

        fun setData(data: KeywordRankItem){
            // The views are filled only when the bound item changed.
            if (vBinding.root.isChanged(data)) {
                vBinding.tvIndex.text = data.rank
                vBinding.tvLink.text = data.dispTxt

                // The fluctuation view is filled only when flucData exists and is hidden
                // otherwise, so a recycled holder does not keep an old value.
                if(data.flucData != null) {
                    vBinding.vRanking.visible(true)
                    vBinding.vRanking.setData(data.flucData)
                } else {
                    vBinding.vRanking.visible(false)
                }
            }
        }
    }

}
