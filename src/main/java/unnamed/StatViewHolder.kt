/*
 * Binds one market row: price, market name, a stats list and an optional recommend view. Both
 * clicks read their target from view tags. A row click loads the url of an ItemMarketItemUiData
 * found in the row's tag, and a recommend click opens the stored string as a layer.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.ViewGroup

class StatViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseViewHolder<MarketItemBinding, ItemMarketItemUiData, VideoEventListener2, ReviewStateProvider>(
    MarketItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    val statAdapter = ItemMarketStatAdapter()

    init {
        binding.rvStat.adapter = statAdapter

        itemView.setOnClickListener { v ->
            (v.tag as? ItemMarketItemUiData)?.run { WebNavigator.get().loadUrl(url) }
        }
        binding.vRecom.setOnClickListener { v ->
            (v.tag as? String)?.run { WebNavigator.get().loadUrlLayer(displayMall, this, null) }
        }
    }

    override fun onDataChanged(data: ItemMarketItemUiData, position: Int) {
        binding.tvPrice.text = data.bestAmt
        binding.tvMarketNm.text = data.venNm
        data.winnerRecUrl
            .also {
                // A null or empty winnerRecUrl hides the recommend view; otherwise the URL is
                // stored as the tag its click listener reads.
                if (it.isNullOrEmpty()) binding.vRecom.gone() else {
                    binding.vRecom.tag = it
                    binding.vRecom.visible()
                }
            }

        // The stats list is handed to the stats adapter on every bind, replacing the previous
        // row's stats.
        statAdapter.setStats(data.statList)
    }
}
