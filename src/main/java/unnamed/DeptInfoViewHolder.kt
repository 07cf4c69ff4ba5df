/*
 * Shows a department info block as styled text in a list row and hands video error and completion
 * events to VideoEventHelper along with this holder.
 */
package unnamed

import android.text.Spanned
import android.view.ViewGroup

class DeptInfoViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : HandleViewHolder<DeptInfoBinding, Spanned, ReviewActionListener, ReviewStateProvider>(
    DeptInfoBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property
) {

    /**
     * Binding only sets the text; position is not used.
     */
    override fun onDataChanged(data: Spanned, position: Int) {
        binding.tvDeptInfo.text = data
    }

    override fun onErrorVideo(itemConfig: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, itemConfig)
    }

    override fun onVideoCompleted(itemConfig: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, itemConfig)
    }
}
