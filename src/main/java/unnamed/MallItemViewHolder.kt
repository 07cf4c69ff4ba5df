/*
 * Binds one seller row in a seller-selection list. The row shows the name, price, delivery text,
 * review score, stat chips, a sold-out label and a recommendation link. setOther stores the row
 * URL and the recommendation URL in view tags. The click listeners set in init read those tags
 * back. Only when a tag is a String do they send a reaction log and open the URL through
 * WebLauncher. Until setOther has run, clicks find no String tag and do nothing.
 */
package unnamed

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 판매자 선택 용 View
 *
 */
class MallItemViewHolder(rootView: View, displayMall: DisplayMall) :
    BaseAdViewHolder(rootView) {

    private val venueNameView: TextView = rootView.findViewById(ViewIds2.tvSelrhNm)
    private val statRecycler: RecyclerView = rootView.findViewById(ViewIds2.rvStat)
    private val priceView: TextView = rootView.findViewById(ViewIds2.tvPrice)
    private val deliveryView: TextView = rootView.findViewById(ViewIds2.tvDelivery)
    private val ratingBar: RatingBar = rootView.findViewById(ViewIds2.rbReviewPoint)
    private val reviewAverageView: TextView = rootView.findViewById(ViewIds2.tvReviewAvr)
    private val soldOutView: TextView = rootView.findViewById(ViewIds2.tvSoldOut)
    private val recommendView: View = rootView.findViewById(ViewIds2.vRecom)
    private val statAdapter = ItemMarketStatAdapter()

    init {
        // Stat entries scroll horizontally inside the row, and setOther refreshes the adapter for
        // each bind.
        statRecycler.layoutManager = LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
        statRecycler.adapter = statAdapter

        recommendView.setOnClickListener { onLayerLinkClick(this@MallItemViewHolder, displayMall, it) }
        itemView.setOnClickListener { onLinkClick(this, it) }
    }

    fun setOther(itmkWrapper: ITMKWrapperData) {
        itemView.tag = itmkWrapper.itemMarkItem.url
        itemView.isSelected = itmkWrapper.isSelectItem
        venueNameView.text = itmkWrapper.itemMarkItem.venNm
        priceView.text = itmkWrapper.bestAmt
        deliveryView.text = itmkWrapper.itemMarkItem.deliTypeInfoTxt
        ratingBar.rating = itmkWrapper.reviewAvgscr
        reviewAverageView.text = itmkWrapper.reviewAvrAndCont

        // A null or empty sell-state text hides the sold-out label; any other text is shown in it.
        itmkWrapper.sellStateTypeTxt.also {
            if (it.isNullOrEmpty()) {
                soldOutView.visibility = View.GONE
            } else {
                soldOutView.visibility = View.VISIBLE
                soldOutView.text = itmkWrapper.sellStateTypeTxt
            }
        }
        // Without a recommendation URL the recommend view is hidden, so its click listener cannot
        // fire. Otherwise the URL goes into its tag for onLayerLinkClick.
        itmkWrapper.itemMarkItem.ssgChoiceRecUrl.also {
            if (it.isNullOrEmpty()) {
                recommendView.visibility = View.GONE
            } else {
                recommendView.visibility = View.VISIBLE
                recommendView.tag = itmkWrapper.itemMarkItem.ssgChoiceRecUrl
            }
        }
        statAdapter.setStats(itmkWrapper.itemMarkItem.statList)
    }


    companion object {
        /**
         * Opens the recommendation URL as a layer tied to displayMall. A non-String tag, such as
         * null, sends no log and opens nothing.
         */
        private fun onLayerLinkClick(
            holder: MallItemViewHolder,
            displayMall: DisplayMall,
            view: View
        ) {
            val url = view.tag
            if (url is String) {
                holder.sendReactingOld("안내_클릭")
                WebLauncher.get().loadUrlLayer(displayMall, url, null)
            }
        }


        /**
         * Opens the seller URL stored in the row tag and logs the seller choice first.
         */
        private fun onLinkClick(
            holder: MallItemViewHolder,
            view: View
        ) {
            val url = view.tag
            if (url is String) {
                holder.sendReactingOld("판매자_선택")
                WebLauncher.get().loadUrl(url)
            }
        }

    }
}
