/*
 * Renders a blank spacer row whose height comes from data.spaceDp converted to pixels. The height
 * is reapplied on both fresh and duplicated binds. Video error and completion events are passed to
 * VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.SsgApplication

class SpacingViewHolder(parent: ViewGroup, property: HolderProperty) :
    BindingViewHolder<ItemSpacingBinding, MemoBlankUiData>(
        vBinding = ItemSpacingBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {

    override fun onDataChanged(data: MemoBlankUiData, position: Int) {
        applySpacing(data)
    }

    override fun onDataDuplicated(data: MemoBlankUiData, position: Int) {
        applySpacing(data)
    }

    private fun applySpacing(data: MemoBlankUiData) {
        val context = SsgApplication.sActivityContext
        // The shared activity context from SsgApplication is used for the conversion, not the
        // view's own context.
        binding.llRoot.layoutParams.height = DisplayUtils.dpToPx(context, data.spaceDp)
        // This is needed because changing layoutParams in place does not trigger a new layout by
        // itself.
        binding.llRoot.requestLayout()
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
