/*
 * Binds ThreeItemUiData to the right-aligned three-item row: each bind applies one corner radius
 * to all three grid views and hands each view its own item, together with the holder's iReacting
 * and logData. Video error and completion callbacks are passed on to VideoEventHelper with this
 * holder.
 */
package unnamed

import android.view.ViewGroup

/**
 * 세 개의 아이템(vItem01 ~ vItem03)을 표시하는 뷰홀더
 */
class ThreeItemRightViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseVideoItemHolder<ThreeItemRightBinding, ThreeItemUiData>(
    ThreeItemRightBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Error and completion handling goes to VideoEventHelper for this holder.
     */
    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }

    override fun onDataChanged(data: ThreeItemUiData, position: Int) {
        // A holder that is not rounded gets 0, so a reused holder drops the previous rounding.
        val round = if (data.isCornerRound)
            // getDimensionPixelSize rounds the dimension to whole pixels, and the result is then
            // converted to Float for setRoundCorner.
            itemView.resources.getDimensionPixelSize(DimenRes2.t_cmm_corner_radius).toFloat() else 0f
        binding.vItem01.setRoundCorner(round)
        binding.vItem02.setRoundCorner(round)
        binding.vItem03.setRoundCorner(round)
        // All three items share the same iReacting and logData from this holder.
        binding.vItem01.setData(data.item01, iReacting, logData)
        binding.vItem02.setData(data.item02, iReacting, logData)
        binding.vItem03.setData(data.item03, iReacting, logData)
    }
}
