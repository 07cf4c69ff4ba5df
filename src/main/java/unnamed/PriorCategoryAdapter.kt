/*
 * Lists prior categories as single-select items. A click on an unselected item sends a tracking
 * event, marks it selected and bold, then notifies every item with the clicked position as
 * payload. On rebind, every other item clears its own flag, so just one stays selected. The click
 * listener is held weakly and is told last.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import java.lang.ref.WeakReference

class PriorCategoryAdapter(
    private val dataList: ArrayList<CategorySelectionPrior>,
    iVM: OnPriorCategoryClickListener,
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<PriorCategoryAdapter.PriorCategoryViewHolder>(bridgeCallback) {

    /**
     * Held weakly so the adapter and its holders don't keep the listener alive; once it is
     * collected, clicks skip the callback.
     */
    private val viewModelRef = WeakReference(iVM)

    override fun getItemCount() = dataList.size

    override fun onBindHolder(holder: PriorCategoryViewHolder, position: Int) {
        val item = dataList[position]
        holder.setData(item)
    }

    override fun onBindViewHolder(
        holder: PriorCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload is the newly selected position; every other item is deselected
        val payload = payloads.firstOrNull() as? Int
        // For example, clicking position 2 rebinds position 0 with payload 2, which clears its
        // flag, while position 2 keeps its new selection.
        if (payload != null && payload != position) {
            dataList[position].isSelected = false
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PriorCategoryViewHolder {
        val binding = CategorySelectPriorBinding.inflate(parent.getInflater(), parent, false)
        return PriorCategoryViewHolder(binding, viewModelRef)
    }

    class PriorCategoryViewHolder(
        private val vBinding: CategorySelectPriorBinding,
        iVM: WeakReference<OnPriorCategoryClickListener>
    ) : BaseAdViewHolder(vBinding.root) {

        init {
            itemView.setOnClickListener {
                val data = (itemView.tag as? CategorySelectionPrior)

                // Clicks on an item that is already selected, or on a view whose tag isn't a
                // CategorySelectionPrior, do nothing.
                if (data?.isSelected?.not() == true) {
                    // 트래킹
                    // disp_ctg / {dispCtgId}
                    sendReactingNew(
                        "t00148",
                        TrackingParams(TrackingParams.UnitInfo("disp_ctg", data.dispCtgId, null)),
                        "",
                        ""
                    )

                    data.isSelected = !data.isSelected
                    updateSelection(data.isSelected)
                    bindingAdapter?.notifyItemRangeChanged(
                        0,
                        bindingAdapter?.itemCount ?: 0,
                        bindingAdapterPosition
                    )
                    iVM.get()?.onClickPriorCategory(data)
                }
            }
        }

        private fun updateSelection(isSelected: Boolean) {
            itemView.isSelected = isSelected
            vBinding.root.typeface =
                if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        fun setData(data: CategorySelectionPrior) {
            // Text changes only when isChanged reports new data, but the selection styling is
            // refreshed on every bind.
            if (itemView.isChanged(data)) vBinding.root.text = data.dispCtgNm
            updateSelection(data.isSelected)
        }

    }

}
