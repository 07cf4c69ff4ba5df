/*
 * Shows one NLP filter chip in a review list and turns a tap on it into either navigation or a
 * toggled filter choice. Both binding callbacks end in updateSelectedState to paint the chip. A
 * tap reads the bound item back from itemView.tag, sends a reacting event and then branches on
 * screenType. The isSelected flag lives on the data object itself, so a toggle made here is what
 * later bindings show.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

class FilterViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<NlpFilterBinding, NlpFilterItemUiData, ReviewActionListener, ReviewStateProvider>(
        parent.getInflater()
            .let { NlpFilterBinding.inflate(it, parent, false) },
        property
    ) {

    // Called with the binding adapter position after each toggle in the screenType 2 branch; when
    // it is null the toggle still changes the data and notifies the listener.
    var filterUiHandle: UnaryCallback<in Int, Unit>? = null

    init {
        // Paints the chip in the selected style until the first bind calls updateSelectedState.
        itemView.setRoundCorner(
            16.toPx(), ContextCompat.getColor(itemView.context, ColorIds.prod_mall_keycolor)
        )
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        val data = itemView.tag as? NlpFilterItemUiData ?: return

        sendReactingNew("t00027", UnitTextInfo("text", data.filterName))

        // Only 1 and 2 act; any other value leaves just the reacting event sent above.
        when (data.screenType) {
            1 -> {
                val filterPair = Pair("nlpEntyId", data.filterId)
                uiHandle?.onActionGoPage(
                    ReviewRoute.AllReviews(
                        if(data.inflowType == "DEAL") ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition(filterPair, data.dealCmptIndex)
                        else ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs(filterPair)
                    )
                )
            }

            2 -> {
                // Flipped before the callbacks so both see the new state; deselecting reports an
                // empty id below.
                data.isSelected = data.isSelected.not()
                filterUiHandle?.invoke(bindingAdapterPosition)
                val selectedFilterId = if(data.isSelected) data.filterId else ""
                (modelHandle as? FilterStateListener)?.onNlpFilterSelected(selectedFilterId)
            }
        }
    }

    override fun onDataChanged(data: NlpFilterItemUiData, position: Int) {
        with(binding) {
            tvFilter.text = data.filterName
            updateSelectedState(data.isSelected)
        }
    }

    override fun onDataDuplicated(data: NlpFilterItemUiData, position: Int) {
        super.onDataDuplicated(data, position)
        updateSelectedState(data.isSelected)
    }

    // Selected means white text on the prod_mall_keycolor background, and unselected means
    // color_444444 text on white; both keep the same corner radius.
    fun updateSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding.tvFilter.setTextColor(Color.WHITE)
            itemView.setRoundCorner(
                16.toPx(), ContextCompat.getColor(itemView.context, ColorIds.prod_mall_keycolor)
            )
        } else {
            binding.tvFilter.setTextColor(ContextCompat.getColor(itemView.context, ColorIds.color_444444))
            itemView.setRoundCorner(16.toPx(), Color.WHITE)
        }
    }

    override fun onErrorVideo(info: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, info)
    }

    override fun onVideoCompleted(info: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, info)
    }
}
