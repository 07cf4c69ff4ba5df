/*
 * Shows a recommendation banner item and hosts a header view holder that is inflated
 * asynchronously inside this item's root. Binding goes through the same helper's asyncSetData,
 * which supplies the header holder. The bound block copies the reacting and log state, binds the
 * banner, sets the background colour and caps the root height to the header's measured height.
 * Video errors and completions are delegated to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class RecomItemViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseViewHolder<RecomItemBinding, BannerInfo, VideoEventListener2, ReviewStateProvider>(
    RecomItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    // 추천 영역 컨텐츠
    private val asyncInflater = AsyncVHHelper<RecomHeaderViewHolder>()

    init {
        // 추천 영역 컨텐츠 설정
        asyncInflater.asyncInflate(vBinding.root) {
                rootView -> RecomHeaderViewHolder(rootView, property)
        }

        RecomViewHelper.initRecomView(itemView, property.bridgeCallback)
    }

    override fun onDataChanged(data: BannerInfo, position: Int) {
        asyncInflater.asyncSetData { holder ->
            holder.iReacting = this@RecomItemViewHolder.iReacting
            holder.logData = this@RecomItemViewHolder.logData
            holder.onDataChanged(data, position)

            vBinding.root.setBackgroundColor(
                data.backgroundColor
            )

            // Posting defers the read until after layout, so measuredHeight reflects the newly
            // bound content.
            holder.itemView.post {
                vBinding.root.maxHeight = holder.itemView.measuredHeight
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
