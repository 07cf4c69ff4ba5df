/*
 * Keeps its own copy of DeliveryWidget entries and binds each one to a WidgetViewHolder that fills
 * three texts and two colours. Log data for each position comes from the same list. A row's click
 * reads its entry back from the row view's tag, which setData stores before it fills the texts.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The delivery types of the EM delivery widget (DeliveryWidgetHolder's list): per entry the head
 * text and title in their own colours and the delivery kind; a click opens the entry's delivery
 * policy page.
 */
class DeliveryWidgetAdapter(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<DeliveryWidgetAdapter.WidgetViewHolder>(bridgeCallback) {

    private val items = ArrayList<DeliveryWidget>()

    override fun getItemCount(): Int = items.size

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder =
        WidgetViewHolder(DeliveryWidgetInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHolder(holder: WidgetViewHolder, position: Int) {
        // Binds nothing when safeGet yields null for the position.
        items.safeGet(position)?.let { holder.setData(it) }
    }

    /**
     * Reads the same list as onBindHolder, so a position's log data always matches the entry bound
     * there.
     */
    override fun getLogData(holder: WidgetViewHolder, position: Int): ReactingLogData? =
        items.safeGet(position)?.logData

    /** Replaces the whole list, so every row is rebound. */
    fun setData(dataList: ArrayList<DeliveryWidget>) {
        // Copies the entries into items, so later changes to the passed list do not reach the
        // adapter.
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class WidgetViewHolder(private val binding: DeliveryWidgetInnerBinding) : BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            // The tag is the DeliveryWidget stored in setData; a row without such a tag does
            // nothing.
            val data = view.tag as? DeliveryWidget ?: return
            // An entry without a policy link opens nothing.
            data.origin.lnkdUrl?.takeIf { it.isNotEmpty() }?.let { WebLauncher.get().loadUrl(it) }
        }

        fun setData(data: DeliveryWidget) {
            // Stored first, so a click finds the entry this row shows now.
            itemView.tag = data
            with(binding) {
                tvTitle1.text = data.origin.shppTypeNmHead.orEmpty()
                tvTitle1.setTextColor(data.origin.msgColrCdVal.toColorIntSafe())
                tvTitle2.text = data.origin.shppTypeNm.orEmpty()
                tvTitle2.setTextColor(data.origin.textColrCdVal.toColorIntSafe())
                tvDesc.text = data.origin.shppStr.orEmpty()
            }
        }
    }
}
