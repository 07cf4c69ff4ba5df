/*
 * Binds one market section of a list: a title, an optional "more" link and a horizontal nested
 * list of market items. The constructor sets up the nested RecyclerView and the click listener
 * once. Each bind then refreshes the title, shows or hides the link based on the item's url, and
 * passes the item list to the nested adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

class MarketViewHolder(parent: ViewGroup, holderProperty: HolderProperty) : HandleViewHolder<ItemMarketBinding, ItemMarketUiData, ReviewActionListener, ReviewStateProvider>(
    ItemMarketBinding.inflate(parent.getInflater(), parent, false), holderProperty) {

    /**
     * One adapter serves every item this holder is bound to; only its data and parentLogData
     * change from bind to bind.
     */
    private var marketAdapter = PropertyAdapter<ItemMarketItemUiData>(holderProperty).apply {
        setAutoOnlyOne(StatViewHolder::class.java)
    }

    init {
        binding.apply {
            rvItemMarkets.run {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(
                    SpacingItemDecoration2(
                        DimensionUtils.getDp(rvItemMarkets.context, DimenRes.pd_margin_left),
                        0,
                        DimensionUtils.getDp(rvItemMarkets.context, DimenRes.pd_margin_right_minus8)
                    )
                )
                adapter = marketAdapter
            }
            // The listener reads the url from the view's tag when clicked, so one listener set
            // here stays correct across rebinds.
            tvMore.setOnClickListener { onMoreClick(it) }
        }
    }


    override fun onDataChanged(data: ItemMarketUiData, position: Int) {
        // Set before setData so that nested rows bound by the adapter see this item's log data
        // rather than the previous one's.
        marketAdapter.parentLogData = logData

        binding.apply {
            tvTitle.text = data.title

            val url = data.url
            // When url is null the tag becomes null, and onMoreClick then does nothing.
            tvMore.tag = data.url
            if (url.isNullOrEmpty()) {
                tvMore.visibility = View.GONE
            } else {
                tvMore.run {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        getTintMutate(context, DrawableIds.svg_chevron_right_small,
                            ResourcesCompat.getColor(resources, ColorRes.color_222222, null)),
                        null
                    )
                    visibility = View.VISIBLE
                }
            }

            // A null list skips setData, so the adapter keeps whatever list it already held.
            data.itemMarketList?.let { marketAdapter.setData(it) }
        }
    }

    private companion object {
        private fun onMoreClick(view: View) {
            // Any tag that is not a String, including null, is ignored.
            if (view.tag is String) {
                WebLauncher.get().loadUrl(view.tag as String)
            }
        }
    }

}
