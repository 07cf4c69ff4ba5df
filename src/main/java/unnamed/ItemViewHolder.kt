/*
 * Binds a FilterUnitNode to a filter unit row. A full bind pushes the unit data, indents by depth
 * and sets selection, while a duplicate bind only refreshes selection. A click forwards the node's
 * origin to status.onSelectFilter and sends a "t00027" reacting event with the selection text.
 * Video errors and completion are handed to VideoEventHelper.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.view.View
import android.view.ViewGroup

class ItemViewHolder(parent: ViewGroup, property: ViewProperty)
    : BaseIndentViewHolder<FilterUnitItemBinding, FilterUnitNode>(FilterUnitItemBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        binding.root.setOnClickListener {
            handleClick(this, it)
        }
    }

    override fun onDataChanged(data: FilterUnitNode, position: Int) {
        binding.root.setData(data.unitData)
        applyIndent(data.depth)
        updateSelected(data)
    }

    /**
     * Content and indent are left as they are; only the selected state is refreshed.
     */
    override fun onDataDuplicated(data: FilterUnitNode, position: Int) {
        updateSelected(data)
    }

    fun updateSelected(data: FilterUnitNode) {
        binding.root.isSelected = data.isSelected
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this , config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, config)
    }

    companion object {
        private fun handleClick(holder: ItemViewHolder, view: View) {
            // Clicks are ignored unless itemView.tag holds a FilterUnitNode.
            val origin = holder.itemView.tag as? FilterUnitNode ?: return

            // When status is null no selection is made, but the event is still sent.
            holder.status?.onSelectFilter(origin.origin)
            holder.sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(origin.origin, holder.status))
        }
    }

}
