/*
 * Renders a MemoNoteRecommendUiData list as a horizontal scrolling row, backed by a nested
 * VideoBridgeAdapter. The init block configures the inner RecyclerView once. Both the changed and
 * duplicated callbacks rebind through bindData. That method hides the row for an empty list,
 * passes the holder's custom property to the adapter and submits the list. The video callbacks
 * simply forward to the base class.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalListViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseBindingViewHolder<HorizontalListBinding, MemoNoteRecommendUiData>(
    HorizontalListBinding.inflate(parent.getInflater(), parent, false), property
) {
    private val adapter = VideoBridgeAdapter(property)

    init {
        binding.rv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(16, 6))
            // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers, so it
            // must run before the adapter is attached on the next line.
            this@HorizontalListViewHolder.adapter.setHasStableIds(true)
            this.adapter = this@HorizontalListViewHolder.adapter
        }
    }

    private fun bindData(data: MemoNoteRecommendUiData) {
        adapter.run {
            // The list is still submitted when empty, so the hidden row also drops its old items.
            binding.rv.isVisible = data.list.isNotEmpty()
            setCustomProperty(this@HorizontalListViewHolder.property.customProperty)
            submitList(data.list)
        }
    }

    override fun onDataChanged(data: MemoNoteRecommendUiData, position: Int) = bindData(data)

    override fun onDataDuplicated(data: MemoNoteRecommendUiData, position: Int) = bindData(data)

    override fun onVideoCompleted(event: VideoEvent) = super.onVideoCompleted(event)

    override fun onErrorVideo(event: VideoEvent) = super.onErrorVideo(event)
}
