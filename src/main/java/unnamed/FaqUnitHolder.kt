/*
 * Shows an FAQ collection as a fixed, non-scrolling vertical list under a title, with a "more"
 * button. onDataChanged sets the title, hands the adapter the current logData and then the FAQ
 * list. A "more" click does nothing unless the view tag holds FaqCollectionUiData; otherwise it
 * sends a reacting event and opens that item's viewAllUrl.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class FaqUnitHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseDataViewHolder<FaqCollectionItemBinding, FaqCollectionUiData>(FaqCollectionItemBinding.inflate(parent.getInflater(), parent, false), property) {
    private val faqAdapter: FaqAdapter = FaqAdapter(property.bridgeCallback)

    init {
        val rvFaq = vBinding.rvFaq
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rvFaq.layoutManager = LinearLayoutManager(rvFaq.context, 1, false)
        rvFaq.isNestedScrollingEnabled = false
        rvFaq.isMotionEventSplittingEnabled = false
        rvFaq.adapter = faqAdapter
        // Draws a 1dp #f0f0f0 divider below each FAQ row.
        rvFaq.addItemDecoration(ColorDividerItemDecoration("#f0f0f0", ColorDividerItemDecoration.VERTICAL_LIST, 1))
        vBinding.tvMore.setOnClickListener { handleMoreClick() }
    }

    private fun handleMoreClick() {
        val data = itemView.tag as? FaqCollectionUiData
        if (data != null) {
            sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "자주찾는질문"))
            WebLauncher.get().loadUrl(data.viewAllUrl)
        }
    }

    override fun onDataChanged(data: FaqCollectionUiData, position: Int) {
        vBinding.tvTitle.text = data.title
        // Log data is assigned before setData so rows rebound by the new list see the current
        // logData.
        this.faqAdapter.logData = logData
        this.faqAdapter.setData(data.faqList)
    }
}
