/*
 * Binds a LayerInfo to the title and text views of a notice row and sets the text's visibility on
 * every bind.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/**
 * The detail notice row (TYPE_DETAIL_DEF_STAT): title and text of the notice, with the fixed
 * icon of the layout. The text is hidden when empty.
 */
class DetailDefStatViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<PdLayoutDetailDefStatBinding, LayerInfo, ReviewActionListener, ReviewStateProvider>(
    PdLayoutDetailDefStatBinding.inflate(parent.getInflater(), parent, false),
    property,
) {
    /**
     * Visibility is set in both branches because a recycled holder may still carry GONE from an
     * earlier empty text.
     */
    override fun onDataChanged(txtData: LayerInfo, position: Int) = with(binding) {
        // The title may carry styled spans from the markup, so it is assigned as it is.
        tvTitle.text = txtData.title
        tvDesc.text = txtData.infoTxt
        tvDesc.visibility = if (TextUtils.isEmpty(txtData.infoTxt)) View.GONE else View.VISIBLE
    }

    /**
     * Video events are forwarded to VideoEventHelper with this holder.
     */
    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
