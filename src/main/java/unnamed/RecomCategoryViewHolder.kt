package unnamed

import android.view.ViewGroup

/**
 * Shows one recommended category name that, when clicked, applies it as a filter, notifies the
 * listener and logs the click. Video completion and error events are passed on to
 * VideoEventHelper.
 */
class RecomCategoryViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseIndentViewHolder<RecomCategoryBinding, CategoryRecomUiData>(RecomCategoryBinding.inflate(parent.getInflater(), parent, false), property) {

    private val categoryListener: RecomCategoryListener?

    init {
        // The listener is null unless the custom property is a CategoryCustomProperty, so click
        // notifications are then skipped.
        val property = property.customProperty as? CategoryCustomProperty
        categoryListener = property?.iVM

        binding.tvRecomCtg.setOnClickListener {
            // Reads the bound data from the view's tag; a missing tag makes the click do nothing.
            // The filter is applied before the listener runs and the log entry is sent.
            val data = itemView.tag as? CategoryRecomUiData

            data?.let {
                status?.onSelectFilter(data.origin)

                categoryListener?.onClickRecomCategory(data, getIndexInfo())
                sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(data.origin, status), UnitTextInfo("recom_yn", "Y"))
            }
        }
    }

    override fun onDataChanged(data: CategoryRecomUiData, position: Int) {
        binding.tvRecomCtg.text = data.dispCtgNm
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
