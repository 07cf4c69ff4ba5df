/*
 * Binds a row of three item views. All three get the same corner radius first, then their own item
 * data together with the holder's shared iReacting and logData. The video error and completion
 * callbacks only pass through to the base class.
 */
package unnamed

import android.view.ViewGroup

internal class ThreeItemViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<ThreeItemBinding, ThreeItemUiData>(
        vBinding = ThreeItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ),
        property
    ) {
    override fun onDataChanged(data: ThreeItemUiData, position: Int) {
        // The radius comes from the common corner dimension when isCornerRound is set; otherwise 0
        // gives square corners.
        val cornerSize = if (data.isCornerRound) {
            itemView.resources.getDimensionPixelSize(DimenRes.t_cmm_corner_radius)
                .toFloat()
        } else {
            0f
        }
        binding.vItem01.setRoundCorner(cornerSize)
        binding.vItem02.setRoundCorner(cornerSize)
        binding.vItem03.setRoundCorner(cornerSize)

        binding.vItem01.setData(data.item01, iReacting, logData)
        binding.vItem02.setData(data.item02, iReacting, logData)
        binding.vItem03.setData(data.item03, iReacting, logData)

    }

    override fun onErrorVideo(config: VideoItemConfig) {
        super.onErrorVideo(config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        super.onVideoCompleted(config)
    }
}
