/*
 * Shows a drag-reorderable, deletable list of MemoNoteItem keywords. Incoming data is copied into
 * keywords and submitted to MemoNoteAdapter through applyKeywords, which hides the row when the
 * list is empty. The adapter's DragListener hands drag starts to the ItemTouchHelper and forwards
 * scrolling and the final order to ivm.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

class KeywordListViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseBindingViewHolder<KeywordListBinding,KeywordListUiData>(
    KeywordListBinding.inflate(parent.getInflater(), parent, false), property
),DeleteClickListener {

    /**
     * Copy of the last submitted data that deletions start from; while it is null, delete clicks
     * do nothing.
     */
    private var keywords: ArrayList<MemoNoteItem>? = null

    private val adapter = MemoNoteAdapter(this)
    private val dragCallback = ItemTouchHelperCallback(adapter)
    private val touchHelper = ItemTouchHelper(dragCallback)
    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this,videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this,videoItemConfig)
    }

    override fun onDataChanged(data: KeywordListUiData, position: Int) {
        // Copied so later removals from keywords leave data.list untouched.
        val list = ArrayList(data.list)
        keywords = list
        applyKeywords(list)
    }

    override fun onDataDuplicated(data: KeywordListUiData, position: Int) {
        val list = ArrayList(data.list)
        keywords = list
        applyKeywords(list)
    }

    override fun onDeleteClicked(item: MemoNoteItem) {
        keywords?.let {
            // Builds copies with isLast recomputed, e.g. deleting C from A, B, C gives A, B with B
            // last, so the adapter's diff sees new objects rather than instances mutated in place.
            val list = ArrayList(it).apply {
                remove(item)
            }.let { removed ->
                removed.mapIndexed { index, data ->
                    data.copy(isLast = index == removed.lastIndex)
                }
            }

            // After the adapter commits, the stored list gets the same removal and isLast pass,
            // and only then is the deletion sent to ivm.
            applyKeywords(ArrayList(list)) {
                it.remove(item)

                it.forEachIndexed { index, data ->
                    data.isLast = index == it.lastIndex
                }

                ivm?.deleteKeyword(item)
            }
        }
    }

    init {
        with(binding.rv) {
            layoutManager = LinearLayoutManager(context)
            touchHelper.attachToRecyclerView(binding.rv)
            adapter = this@KeywordListViewHolder.adapter.apply {
                setDragListener(object : MemoNoteAdapter.DragListener {
                    override fun onStartDrag(viewHolder: MemoNoteViewHolder) {
                        touchHelper.startDrag(viewHolder)
                    }

                    override fun onScrolled(dy: Int) {
                        ivm?.scrollToDy(dy)
                    }

                    override fun onEndDrag(list: ArrayList<MemoNoteItem>) {
                        ivm?.changeKeywordOrder(list)
                    }
                })
            }
        }
    }

    private fun applyKeywords(
        list: ArrayList<MemoNoteItem>,
        callback: (() -> Unit)? = null,
    ) {
        setVisible(list.isNotEmpty())
        adapter.submitList(list) {
            callback?.invoke()
        }
    }

    private fun setVisible(isVisible: Boolean) {
        itemView.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            // Reset to WRAP_CONTENT when shown, since hiding left the height at 0.
            layoutParams.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }
}
