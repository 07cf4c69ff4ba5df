/*
 * Base holder for video list items that reads an optional view model and navigation-event LiveData
 * from the holder property. It forwards video completion and error callbacks to VideoEventHelper
 * with itself as the holder.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.video.view.AutoVideoView

abstract class BaseVideoItemHolder<VDB: ViewBinding, DATA : Any>(
    vBinding: VDB,
    property: HolderProperty) : BindingViewHolder<VDB, DATA>(vBinding, property) , VideoActionCallback {
    /**
     * Both fields are null when customProperty is not a CustomHolderProperty, so callers must
     * handle null.
     */
    val viewModel = (property.customProperty as? CustomHolderProperty)?.ivm
    val actionExecutor: MutableLiveData<NavigationEvent>? = (property.customProperty as? CustomHolderProperty)?.actionExecutor
    abstract override fun onDataChanged(data: DATA, position: Int)

    fun preloadBannerFullTypeImageCache(imgUrl: String?) {
        imgUrl?.let {
            // Null or empty URLs are skipped; the cache tag pairs AutoVideoView's class with the
            // concrete subclass name.
            if (it.isNotEmpty())
                cacheImageUrl(
                    it,
                    ImageLoadTag(AutoVideoView::class.java, this::class.java.simpleName),
                    200
                )
        }
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(viewHolder = this, config)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleVideoError(viewHolder = this, config)
    }
}
