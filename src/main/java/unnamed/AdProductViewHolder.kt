/*
 * Wraps a PUAdProductView as a video-capable list item and hands data binding and pool wiring to
 * an inner holder chosen by AdUnitViewHolderFactory; video errors and completions go to
 * VideoEventHelper along with this holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.pdunit.view.PUAdProductView

class AdProductViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseVideoViewHolder2(PUAdProductView(parent.context), property) {

    /**
     * Built once from the same parent, itemView and property, so every data and pool call reaches
     * this delegate.
     */
    val holder = AdUnitViewHolderFactory.getAdUnitViewHolder(parent, itemView, property)

    fun setData(data: AdProductUnit) {
        holder.setData(data)
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        holder.setRecycledViewPool(recycledViewPool)
    }

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        // Skips binding when data is null or not an AdProductUnit, so the previous content stays.
        holderInfo.data?.let { data ->
            (data as? AdProductUnit)?.let {
                setData(it)
            }
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
