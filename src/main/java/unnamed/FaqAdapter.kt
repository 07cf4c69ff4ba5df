/*
 * Keeps its own copy of the question rows and inflates one row layout per holder. Binding stores
 * the item on the row's tag. Each holder's single click listener reads the tag back, so a recycled
 * row opens the item it currently shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The question rows of the search result's FAQ unit (FaqUnitHolder): each row shows a question's
 * text and opens its page when tapped, logged as the FAQ click with the unit's log data.
 */
class FaqAdapter(bridgeCallback: BridgeCallback?) :
    AdvertiseRecyclerAdapter<FaqAdapter.FaqViewHolder>(bridgeCallback) {

    private val items = arrayListOf<FaqCollectionItemUiData>()

    override fun getItemCount(): Int = items.size

    /** Replaces the rows; a null list clears them. */
    fun setData(dataList: List<FaqCollectionItemUiData>?) {
        items.clear()
        dataList?.let { items.addAll(it) }
        // Every replace redraws all rows; there is no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.list_item_search_result_faq, parent, false)
        )

    override fun onBindHolder(holder: FaqViewHolder, position: Int) {
        items.safeGet(position)?.let { holder.setData(it) }
    }

    /** The row layout's root is the question's TextView. */
    class FaqViewHolder(itemView: View) : BaseAdViewHolder(itemView) {

        init {
            itemView.setOnClickListener { v ->
                val data = v.tag as? FaqCollectionItemUiData ?: return@setOnClickListener
                ReactingLogger.sendReacting("t00060", logData, "자주찾는질문_클릭")
                WebLauncher.get().loadUrl(data.linkUrl)
            }
        }

        fun setData(data: FaqCollectionItemUiData) {
            itemView.tag = data
            (itemView as? TextView)?.text = data.dispTxt.orEmpty()
        }
    }
}
