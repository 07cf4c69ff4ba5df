/*
 * Shows a size list inside a row holder. The holder's root RecyclerView lays out the items of a
 * nested FilterUnitAdapter in rows from the start edge, wrapping onto new lines. New data replaces
 * the nested adapter's list. Duplicated data only rebinds the existing items.
 */
package unnamed

import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SizeListViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseIndentViewHolder<FilterDetailSizeBinding, SizeUiData>(
        FilterDetailSizeBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    /**
     * One nested adapter per holder, reused across binds.
     */
    private val sizeAdapter = FilterUnitAdapter(property)

    init {
        vBinding.root.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // With no item animator, rebinding the items does not animate.
            itemAnimator = null
            adapter = sizeAdapter
            // Split touch is off, so two items can't take touches from different fingers at once.
            isMotionEventSplittingEnabled = false
        }

    }

    override fun onDataChanged(data: SizeUiData, position: Int) {
        sizeAdapter.setData(data.sizeList)
    }

    override fun onDataDuplicated(data: SizeUiData, position: Int) {
        // The same data came again, so every item rebinds without the list being replaced.
        sizeAdapter.notifyItemRangeChangedAll()
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        super.onErrorVideo(videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        super.onVideoCompleted(videoItemConfig)
    }

}
