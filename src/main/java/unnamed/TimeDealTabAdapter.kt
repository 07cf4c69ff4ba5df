/*
 * Shows time-deal category tabs and moves a single selection between them. Each holder reports its
 * clicked adapter position to onItemSelected, which updates the isSelected flags, refreshes the
 * affected rows and then calls onClickTimeDeal. Disabled tabs never reach that path; they show
 * their disableMsg in a dialog when it is non-empty.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Tab strip for time-deal categories in which at most one tab is marked selected; onClickTimeDeal
 * runs only when the selection changes.
 */
class TimeDealTabAdapter(bridgeCallback: BridgeCallback, onClickTimeDeal: () -> Unit) : AdvertiseRecyclerAdapter<TimeDealTabAdapter.TimeDealTabViewHolder>(bridgeCallback) {
    /**
     * Holds the same TimeDealCategory objects passed to setData, so changing isSelected here also
     * changes them for the caller.
     */
    private val itemList = ArrayList<TimeDealCategory>()

    override fun getItemCount(): Int = itemList.size

    override fun onBindHolder(holder: TimeDealTabViewHolder, position: Int) {
        itemList.safeGet(position)?.let { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TimeDealTabViewHolder {
        val binding = TimeDealTabItemBinding.inflate(parent.getInflater(), parent, false)
        return TimeDealTabViewHolder(binding, onItemSelected)
    }

    // Moves the selection to the clicked tab and refreshes both tabs
    private val onItemSelected: (pos: Int) -> Unit = { pos ->
        val selectedPos = itemList.indexOfFirst { it.isSelected }

        if (selectedPos != pos && pos in itemList.indices) {
            // With no tab selected, indexOfFirst gives -1 and only the clicked tab changes.
            itemList.getOrNull(selectedPos)?.isSelected = false
            itemList[pos].isSelected = true
            // For example, moving the selection from 2 to 5 refreshes rows 2 and 5; a previous
            // position of -1 is skipped.
            for (adapterPos in arrayOf(selectedPos,pos)) {
                if (adapterPos >= 0) notifyItemChanged(adapterPos)
            }

            // Not reached when the selected tab is clicked again or when the position is outside
            // the list, such as RecyclerView.NO_POSITION from a detached holder.
            onClickTimeDeal()
        }
    }

    /**
     * Selection is not reset; items that arrive with isSelected true stay selected.
     */
    fun setData(dataList: ArrayList<TimeDealCategory>) {
        itemList.clear()
        itemList.addAll(dataList)
        notifyDataSetChanged()
    }

    class TimeDealTabViewHolder(private val binding: TimeDealTabItemBinding, onClick: (Int) -> Unit) : BaseAdViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                onItemClick(it,onClick)
            }
        }
        private fun onItemClick(view: View, onClick: (Int) -> Unit) {
            val data = itemView.tag as? TimeDealCategory
            data?.let {
                // Every tab click is logged, including clicks on disabled tabs.
                sendReactingOld("탭_클릭", it.origin.dispCtgNm)
                if (data.isEnabled) {
                    onClick(bindingAdapterPosition)
                } else {
                    data.disableMsg?.takeIf { it.isNotEmpty() }?.let { msg ->
                        CustomAlertDialog.Builder(itemView.context).setMessage(msg).setPositiveButton(StringIds.ok).setCancelable(true).show()
                    }
                }
            }
        }

        fun setData(data: TimeDealCategory) {
            if (itemView.isChanged(data)) {
                binding.tvMainTitle.text = data.origin.dispCtgNm
                binding.tvSubTitle.text = data.origin.dispCtgDesc
            }

            // Applied on every bind, whatever isChanged returns, so the rebinds from
            // onItemSelected always update the highlight.
            itemView.isSelected = data.isSelected
        }
    }
}
