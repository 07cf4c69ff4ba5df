/*
 * Shows one web storage entry as a collapsible row: a type badge, key, value and an optional
 * expiry date. The value is limited to one line when closed and has no limit when open. A click
 * flips isOpened on the WebDataItemUiData held in itemView.tag and reapplies the expand state.
 * Binding refreshes the expand state every time, then works out the arrow after layout.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StorageItemViewHolder(val vBinding: ItemBinding) : RecyclerView.ViewHolder(vBinding.root) {
    init {
        // Does nothing unless the tag holds a WebDataItemUiData.
        itemView.setOnClickListener {
            with(it) {
                itemView.tag?.let {
                    if (it is WebDataItemUiData) {
                        it.isOpened = !it.isOpened
                        updateExpandState(it)
                    }
                }
            }
        }
    }

    fun bindItem(data: WebDataItemUiData) {
        // Text and badge are rewritten only when isChanged reports new data. Any type other than
        // LOCAL or SESSION keeps the previous badge.
        if (itemView.isChanged(data)) {
            when (data.type) {
                WebStorageManager.StorageType.LOCAL -> {
                    vBinding.tvType.text = "LOCAL"
                    vBinding.tvType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#497CFF"))
                }
                WebStorageManager.StorageType.SESSION -> {
                    vBinding.tvType.text = "SESSION"
                    vBinding.tvType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3fe37e"))
                }
                else -> {}
            }
            vBinding.tvKey.text = data.key
            vBinding.tvValue.text = data.value
            vBinding.tvExpireDate.text = data.expireDate
            vBinding.tvExpireDate.visibility =
                if (data.expireDate?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        updateExpandState(data)
        // Posted so lineCount and layout reflect the new text and expand state once the view has
        // been laid out.
        vBinding.tvValue.post { updateArrowVisibility(this) }
    }

    fun updateExpandState(data: WebDataItemUiData) = with(vBinding) {
        if (data.isOpened) {
            tvValue.maxLines = Int.MAX_VALUE
            // Open sets the arrow to 0° and closed sets it to 180°. The rotation is animated only
            // while the row is attached to a window; otherwise it is set directly.
            if (itemView.isAttachedToWindow) ivArrow.animate().rotation(0F).start()
            else ivArrow.rotation = 0F
        } else {
            tvValue.maxLines = 1
            if (itemView.isAttachedToWindow) vBinding.ivArrow.animate().rotation(180F).start()
            else vBinding.ivArrow.rotation = 180F
        }
    }

    private fun updateArrowVisibility(viewHolder: StorageItemViewHolder) {
        // Only a value cut short on its single collapsed line, or shown over several expanded lines,
        // makes the row clickable; the layout exists only after measuring, hence the post in bindItem.
        viewHolder.itemView.isEnabled = viewHolder.vBinding.tvValue.lineCount > 1 ||
            viewHolder.vBinding.tvValue.layout.getEllipsisCount(0) != 0
        viewHolder.vBinding.ivArrow.let {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            it.visibility = if (viewHolder.itemView.isEnabled) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setData(data: Any?) {
        // Data of any other type is ignored.
        if (data is WebDataItemUiData) bindItem(data)
    }
}
