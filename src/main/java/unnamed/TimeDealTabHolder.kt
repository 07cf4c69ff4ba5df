/*
 * Shows a time-deal tab row whose categories sit in a nested RecyclerView. A tab click is passed
 * to the view model together with this holder's index info. The adapter is built once; each
 * onDataChanged pushes logData and the category list into it. Video error and completion events go
 * to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

class TimeDealTabHolder(val parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<TimeDealTabBinding, TimeDealTabUiData>(
        TimeDealTabBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    private val tabAdapter: TimeDealTabAdapter

    init {
        tabAdapter = TimeDealTabAdapter(property.bridgeCallback,
            {
                // The bound data is read from the tag at click time. A missing tag or a null
                // indexInfo drops the click.
                val tabUiData = itemView.tag as? TimeDealTabUiData ?: return@TimeDealTabAdapter
                val info = indexInfo ?: return@TimeDealTabAdapter
                this@TimeDealTabHolder.viewModel?.onClickTimeDealTab(tabUiData, info)
            }
        )
        binding.rvTimeDeal.apply {
            layoutManager = MaxExpandLayoutManager(context, 3)
            adapter = tabAdapter
        }
    }

    override fun onDataChanged(data: TimeDealTabUiData, position: Int) {
        tabAdapter.logData = logData
        tabAdapter.setData(data.ctgList)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
