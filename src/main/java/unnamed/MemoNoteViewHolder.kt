/*
 * Row holder for a memo note list. bind stores position and item, shows the query text, hides the
 * divider on the last item and clears the drag shadow. A delete tap reports the stored item to
 * DeleteClickListener. A long press on the delete icon or the row starts a drag through the
 * optional DragListener.
 */
package unnamed

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication

class MemoNoteViewHolder(
    private val memoNoteItemInterface: DeleteClickListener,
    val binding: MemoNoteItemBinding,
    private val dragListener: MemoNoteAdapter.DragListener?
) : RecyclerView.ViewHolder(binding.root) {

    private var position: Int? = null
    private var item: MemoNoteItem? = null

    init {
        binding.ivDelete.setOnClickListener {
            // Taps before the first bind are ignored, while item and position are still null.
            if (item != null && position != null)
                memoNoteItemInterface.onDeleteClicked(item!!)
        }
        binding.ivDelete.setOnLongClickListener {
            dragListener?.onStartDrag(this)
            // Returning false leaves the long press unconsumed.
            false
        }
        binding.cl.setOnLongClickListener {
            dragListener?.onStartDrag(this)
            false
        }
    }

    fun bind(position: Int, item: MemoNoteItem) {
        binding.let {
            this@MemoNoteViewHolder.position = position
            this@MemoNoteViewHolder.item = item
            it.tv.text = item.query
            it.vDivider.visibility = if (item.isLast) View.GONE else View.VISIBLE
            setBackgroundShadow(false)
        }
    }

    /**
     * True shows the drag shadow drawable; false removes the background.
     */
    fun setBackgroundShadow(isVisible: Boolean) {
        binding.cvRoot.background = if (isVisible) AppCompatResources.getDrawable(SsgApplication.sActivityContext, R.drawable.shape_top_shadow_note_item_drag) else null
    }
}
