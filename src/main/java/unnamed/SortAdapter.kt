/*
 * Lists sort options as sheet buttons, binding each SheetButtonItem to a checkable button that can
 * show an info icon. A row click dismisses the sheet and reports the chosen item through onClick,
 * and a tap on the info icon opens an alert showing the item's description. Both handlers read the
 * item back from the row's tag. If the tag is not a SheetButtonItem, they do nothing.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton

class SortAdapter(
    private val onClick: (item: SheetButtonItem) -> Unit,
) : SheetButton.SheetItemAdapter<SortAdapter.SheetButtonViewHolder>() {

    override fun onCreateSheetItemHolder(parent: ViewGroup): SheetButtonViewHolder {
        val binding = SheetButtonBinding.inflate(parent.getInflater(), parent, false)
        return SheetButtonViewHolder(binding)
    }

    override fun onBindSheetItemHolder(holder: SheetButtonViewHolder, position: Int) {
        (getItem(position) as? SheetButtonItem)?.let(holder::setData)
    }

    inner class SheetButtonViewHolder(vBinding: SheetButtonBinding) :
        RecyclerView.ViewHolder(vBinding.root) {
        private val binding: SheetButtonBinding = vBinding

        init {
            vBinding.bcInfo.setOnClickListener { view -> showInfoDialog(itemView, view) }
            itemView.setOnClickListener { view -> onItemClicked(view) }
        }

        fun setData(data: SheetButtonItem) {
            // Text and info-icon visibility are refreshed only when isChanged reports new data;
            // the checked state and typeface are reapplied on every bind.
            if (itemView.isChanged(data)) {
                binding.rbButton.text = data.getDispTxt()
                // The info icon shows only when descMsg has text.
                binding.bcInfo.visibility =
                    if (data.descMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            binding.rbButton.isChecked = data.isSelected
            binding.rbButton.typeface =
                if (data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        private fun showInfoDialog(itemView: View, view: View) {
            // Reads the item from the row's tag, not from the clicked icon, so the icon and the
            // row share one item.
            val data = itemView.tag as? SheetButtonItem ?: return
            CustomAlertDialog.Builder(itemView.context).setTitle(data.getDispTxt())
                .setMessage(data.descMsg).setPositiveButton(R.string.ok).show()
        }

        private fun onItemClicked(view: View) {
            val data = view.tag as? SheetButtonItem ?: return
            // Clicking the option that is already selected does nothing, so onClick fires only
            // when the selection changes.
            if (!data.isSelected) {
                dismiss.invoke()
                onClick(data)
            }
        }
    }
}
