/*
 * View holder that inflates a tooltip layout, shows the bound TooltipText's dispTxt, and hands
 * video callbacks to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup

class TooltipViewHolder(parent: ViewGroup, property: HolderProperty) : BaseBindingViewHolder<PdLayoutTooltipBinding, TooltipText>(PdLayoutTooltipBinding.inflate
(parent.getInflater(), parent, false), property) {

    /**
     * Only dispTxt is shown; position is ignored.
     */
    override fun onDataChanged(data: TooltipText, position: Int) {
       binding.gcToolTip.text = data.dispTxt
    }

    override fun onErrorVideo(item: VideoItemConfig) {
        VideoEventHelper.onError(this, item)
    }

    override fun onVideoCompleted(item: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, item)
    }
}
