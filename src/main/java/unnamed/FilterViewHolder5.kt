/*
 * Binds an image-list filter row whose RecyclerView of filter items is driven by FilterAdapter3
 * and fed through onDataChanged. While attached, it is registered as an observer on the filter
 * manager of the FilterViewModel taken from the view property. Through that registration, refresh
 * resets the adapter and update marks a selection. Detaching unregisters it. The inner list's
 * scroll state is saved into the bound data on detach and restored on attach.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

class FilterViewHolder5(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<FilterBinding, ImgListFilterUiData>(
    FilterBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property
), FilterObserver {
    /**
     * Null when customProperty is some other type, which turns the observer add and remove calls
     * into no-ops.
     */
    private val filterProperty = property.customProperty as? FilterViewModel
    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this,videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this,videoItemConfig)
    }
    override fun onAttachedToWindow() {
        filterProperty?.filterManager?.addObserver(this)
        (itemView.tag as? ImgListFilterUiData)?.let { filterUiData ->
            filterUiData.scrollState?.let { scrollState ->
                binding.rvFilter.layoutManager?.onRestoreInstanceState(scrollState)
            } ?: run {
                // Nothing has been saved for this data yet, so the list starts at the top instead
                // of keeping the offset a recycled holder left behind.
                binding.rvFilter.scrollToPosition(0)
            }
        }
    }

    override fun onDetachedFromWindow() {
        filterProperty?.filterManager?.removeObserver(this)
        (itemView.tag as? ImgListFilterUiData)?.let { filterUiData ->
            filterUiData.scrollState = binding.rvFilter.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * Must stay above the init block: initializers run top to bottom, and init assigns this
     * adapter to the RecyclerView.
     */
    private val filterAdapter = FilterAdapter3(property.bridgeCallback, property.customProperty as? FilterViewModel)

    init {
        with(binding.rvFilter) {
            layoutManager = MaxExpandLayoutManager(context, 5)
            this.addItemDecoration(
                SpacingItemDecoration2(
                    15,
                    11
                )
            )
            adapter = filterAdapter
            isMotionEventSplittingEnabled = false
        }
    }

    override fun refresh() {
        filterAdapter.reset()
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        filterAdapter.updateSelected(filterUiData)
    }

    override fun onDataChanged(data: ImgListFilterUiData, position: Int) {
        filterAdapter.setData(data.dataList)
    }
}
