/*
 * Shows memo notes through ListAdapter diffing and lets rows be reordered by dragging. Each drag
 * step swaps two items in a copy of the newest list, resets isLast and submits the copy.
 * submitList diffs in the background, so pendingList keeps that copy and the next step builds on
 * it rather than on a currentList that is not yet updated. onCurrentListChanged clears
 * pendingList, and onItemDropped hands the final order to the DragListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.Collections

class MemoNoteAdapter(private val memoNoteItemInterface: DeleteClickListener) :
    ListAdapter<MemoNoteItem, MemoNoteViewHolder>(diffCallback), ItemTouchHelperCallback.ItemMoveListener {

    private var dragListener: DragListener? = null

    // Latest list handed to submitList whose diff has not been committed yet.
    private var pendingList: List<MemoNoteItem>? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MemoNoteItem>() {

            override fun areContentsTheSame(
                oldItem: MemoNoteItem,
                newItem: MemoNoteItem,
            ): Boolean {
                // Only isLast is compared, so a change in any other field does not make the diff
                // rebind the row.
                return oldItem.isLast == newItem.isLast
            }

            override fun areItemsTheSame(
                oldItem: MemoNoteItem,
                newItem: MemoNoteItem,
            ): Boolean {
                // Row identity is the pair of number and query.
                return ((oldItem.number == newItem.number)
                        && (oldItem.query == newItem.query))
            }
        }
    }

    interface DragListener {
        fun onStartDrag(viewHolder: MemoNoteViewHolder)
        fun onEndDrag(list: ArrayList<MemoNoteItem>)
        fun onScrolled(dy: Int)

    }

    fun setDragListener(dragListener: DragListener) {
        this.dragListener = dragListener
    }

    override fun onCurrentListChanged(
        previousList: MutableList<MemoNoteItem>,
        currentList: MutableList<MemoNoteItem>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // A commit is always of the latest list submitted, so no drag is pending after it.
        pendingList = null
    }

    override fun onItemDragged(fromPosition: Int, toPosition: Int) {
        val lists = arrayListOf<MemoNoteItem>()

        // Builds on pendingList while an earlier step is still diffing, and on the committed list
        // otherwise.
        lists.addAll(pendingList ?: currentList)

        // Exchanges the two positions. For [a,b,c,d], 1 to 3 gives [a,d,c,b], which matches a move
        // only when the positions are adjacent.
        Collections.swap(lists, fromPosition, toPosition)
        // The copy holds the same item references, so isLast is written on objects that the
        // committed list also holds.
        lists.forEachIndexed { index, memoNoteItem ->
            memoNoteItem.isLast = (lists.lastIndex == index)
        }
        pendingList = lists
        submitList(lists)
    }

    override fun onItemDropped() {
        // Rebinds every row after the drop. The copy passed to onEndDrag comes from pendingList if
        // the last step has not been committed yet.
        notifyDataSetChanged()
        dragListener?.onEndDrag(ArrayList(pendingList ?: currentList))
    }

    override fun onScrolled(dy: Int) {
        dragListener?.onScrolled(dy)
    }

    override fun onBindViewHolder(holder: MemoNoteViewHolder, position: Int) {
        Logger3.d("testBindViewHolder", "${position}, ${getItem(position)}")
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoNoteViewHolder {
        val binding: MemoNoteItemBinding = MemoNoteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the drag listener held at creation time, so holders made before
        // setDragListener get null.
        return MemoNoteViewHolder(memoNoteItemInterface, binding, dragListener)
    }

}
