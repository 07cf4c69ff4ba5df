/*
 * Supplies filter items to a GlobalSpinner. setDataList replaces the items and notifies the
 * spinner. The selected view shows an item's display text, and drop-down rows are inflated into
 * FilterViewHolder and filled by setData. Each row has an info button that setData shows only when
 * the item has a non-empty help message, storing that message in the button's tag. Tapping the
 * button opens an alert titled with the row's text that shows the message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner

class FilterSpinnerAdapter : GlobalSpinner.Adapter<FilterSpinnerAdapter.FilterViewHolder>() {

    val items = arrayListOf<GlobalFilterView.FilterItem>()

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): GlobalFilterView.FilterItem = items[position]

    override fun onBindSelectedView(itemView: TextView, position: Int) {
        itemView.text = getItem(position).dispTxt ?: ""
    }

    override fun onBindDropDownViewHolder(holder: FilterViewHolder, position: Int) {
        holder.setData(getItem(position))
    }

    override fun setDataList(dataList: ArrayList<out GlobalSpinner.DataItem>) {
        items.clear()
        // Copies the elements into items and then refreshes, so the adapter never keeps the
        // caller's list itself.
        items.addAll(dataList as ArrayList<GlobalFilterView.FilterItem>)
        notifyDataSetChanged()
    }

    override fun onCreateDropDownViewHolder(parent: ViewGroup): FilterViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.list_item_global_filter_spinner, null, false)

        return FilterViewHolder(view)
    }

    class FilterViewHolder(itemView: View) : GlobalSpinner.BaseViewHolder(itemView) {
        private val displayText: TextView = itemView.findViewById(ViewIds.tvDisplayText)
        private val infoButton: ImageView = itemView.findViewById(ViewIds.btnInfo)

        init {
            infoButton.setOnClickListener {
                onInfoClick(it)
            }
        }

        private fun onInfoClick(view: View) {
            // The tag holds the help message written by setData; with no String tag the tap does
            // nothing.
            val text = view.tag as? String ?: return
            AlertDialogBuilder(view.context)
                .setTitle(displayText.text)
                .setMessage(text)
                .setPositiveButton(StringResourceIds.ok)
                .show()
        }

        override val displayTextView: TextView
            get() = displayText

        fun setData(item: GlobalFilterView.FilterItem) {
            displayText.text = item.dispTxt
            // A null or empty message hides the button but leaves any earlier tag; since a hidden
            // button can't be tapped, the stale tag is never read.
            item.getHelpMessage()?.takeIf { it.isNotEmpty() }?.let {
                infoButton.visibility = View.VISIBLE
                infoButton.tag = it
            } ?: run {
                infoButton.visibility = View.GONE
            }
        }
    }
}
