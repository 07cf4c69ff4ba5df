/*
 * Shows an expandable list inside one feed row as a nested vertical RecyclerView fed by
 * CollectionAdapter, with a more/fold button below it. onDataChanged pushes the list and the
 * stored expanded flag into the adapter and the button. A tap flips that flag on the
 * ExpandableCollection held in itemView.tag. Video callbacks are passed to VideoEventHelper.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HolidayViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<HolidayBinding, ExpandableCollection>(
    HolidayBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onVideoCompleted(event: VideoItemConfig) = VideoEventHelper.onVideoCompleted(this, event)

    override fun onErrorVideo(event: VideoItemConfig) = VideoEventHelper.onErrorVideo(this, event)

    private val adapter: CollectionAdapter = CollectionAdapter(property.bridgeCallback)
    init {
        binding.rvHoliday.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@HolidayViewHolder.adapter
            // Change animations are turned off, so updated rows are redrawn without a cross-fade.
            itemAnimator = DefaultItemAnimator().apply { this.supportsChangeAnimations = false }
        }
        binding.flMore.setOnClickListener {
            // The tap is ignored when the tag does not hold an ExpandableCollection.
            val data = itemView.tag as? ExpandableCollection ?: return@setOnClickListener
            toggleExpanded(data)
        }
    }

    private fun toggleExpanded(data: ExpandableCollection) {
        if (data.isExpanded.not()) {
            data.isExpanded = true
            adapter.expand()
        } else {
            data.isExpanded = false
            adapter.collapse()
            // A negative top means the row starts above the visible area. After collapsing, the
            // button's screen y minus the action bar and status bar heights is posted as a
            // CmActionShow for the next adapter position.
            if (itemView.top < 0) {
                val location = IntArray(2)
                binding.flMore.getLocationOnScreen(location)
                val yPosition = location[1] + binding.flMore.height - DisplayUtils.getActionBarHeight(property.bridgeCallback.fragmentActivity) - DisplayUtils.getStatusBarHeight(property.bridgeCallback.fragmentActivity)
                (property.customProperty as? CmProperty)?.cmAction?.value = CmAction.CmActionShow(position = bindingAdapterPosition + 1, offset = yPosition)
            }
        }
        // The flag lives on the data object, so a later rebind through onDataChanged restores the
        // same expanded state.
        binding.flMore.isSelected = data.isExpanded
        binding.tvMore.setText(if (data.isExpanded) StringResourceIds.fold else StringResourceIds.more)
    }

    override fun onDataChanged(data: ExpandableCollection, position: Int) {
        adapter.setData(data.collectionList, data.isExpanded)
        binding.flMore.isVisible = data.isShowMoreBtn
        binding.flMore.isSelected = data.isExpanded
        binding.tvMore.setText(if (data.isExpanded) StringResourceIds.fold else StringResourceIds.more)
    }
}
