/*
 * Adapter over a replaceable list of review card data. Each holder sets up its attribute list
 * once, and on bind redraws the card only when its data has changed. A card's log data comes from
 * its item, and a tap forwards the card data and that log to onActionClick with the holder's
 * reacting.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The stacked review cards of StackSwipeReviewViewHolder: per product its image, name, review
 * score line (reviewInfo, hidden when absent) and its representative review attributes
 * (AttrAdapter over itemUnit.repRecomAttrList). A tap opens the product with the card's own log.
 */
class StackSwipeReviewAdapter(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<StackSwipeReviewAdapter.ReviewCardViewHolder>(bridgeCallback) {

    /**
     * Owned by the adapter. setData copies the given items in, so later changes to the caller's
     * list do not show here.
     */
    private val dataList = ArrayList<TReviewSwipeItemContentUiData>()

    override fun getItemCount(): Int = dataList.size

    override fun getLogData(holder: ReviewCardViewHolder, position: Int): ReactingLogData? =
        dataList.safeGet(position)?.logData

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ReviewCardViewHolder =
        ReviewCardViewHolder(ItemStackSwipeReviewInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHolder(holder: ReviewCardViewHolder, position: Int) {
        // This indexes directly, unlike getLogData's safeGet, so position must lie within the
        // current list.
        holder.setData(dataList[position])
    }

    /** Replaces the whole list. */
    fun setData(list: List<TReviewSwipeItemContentUiData>) {
        dataList.clear()
        dataList.addAll(list)
        // Every row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged()
    }

    class ReviewCardViewHolder(private val vBinding: ItemStackSwipeReviewInnerBinding) : BaseAdViewHolder(vBinding.root) {

        private val attrAdapter = AttrAdapter()

        init {
            vBinding.rvAttr.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Nested scrolling is off, so the inner list does not scroll on its own inside the
                // card.
                isNestedScrollingEnabled = false
                adapter = attrAdapter
            }
            itemView.setOnClickListener { onItemClicked(it) }
        }

        fun setData(data: TReviewSwipeItemContentUiData) {
            // The tag is set before the change check, so clicks always see the newest data even
            // when the views are left as they are.
            itemView.tag = data
            // When ChangeChecker reports no change for the image view, the image, name, score and
            // attributes all keep what they show.
            if (ChangeChecker.isChanged(vBinding.sdImage, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(ReviewCardViewHolder::class.java, "StackSwipeReviewAdapter"),
                    200,
                    vBinding.sdImage,
                    data.itemUnit.itemImgUrl.orEmpty(),
                    null
                )
                vBinding.tvItemNm.text = data.itemUnit.itemNm
                vBinding.pvStar.setTextWithVisibility(data.reviewInfo)
                attrAdapter.setData(data.itemUnit.repRecomAttrList)
            }
        }

        private fun onItemClicked(view: View) {
            (itemView.tag as? TReviewSwipeItemContentUiData)?.let { onActionClick(it, iReacting, it.logData) }
        }
    }
}
