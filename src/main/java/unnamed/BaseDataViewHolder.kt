package unnamed

import androidx.viewbinding.ViewBinding

abstract class BaseDataViewHolder<VDB : ViewBinding, in DATA>(
    val vBinding: VDB,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseVideoViewHolder2(vBinding.root, property), DataObserver<DATA> {

    /**
     * Read once on first use from the constructor property, with no locking, so it must be touched
     * on one thread.
     */
    /** The same binding as [vBinding], under the name that most holders read. */
    val binding: VDB get() = vBinding

    val bridgeCallback by lazy(LazyThreadSafetyMode.NONE) {
        property.bridgeCallback
    }

    /**
     * Video completion and errors take the default handling of VideoEventHelper, as in
     * BaseCustomPropertyViewHolder; subclasses may override.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    final override fun setData(holderInfo: ScHolderInfo, position: Int) {
        // The cast is unchecked; data of another type fails only inside the callback. Null data
        // triggers neither callback.
        if (itemView.isChanged(holderInfo.data)) {
            holderInfo.data?.let {
                onDataChanged(it as DATA, position)
            }
        } else {
            holderInfo.data?.let {
                onDataDuplicated(it as DATA, position)
            }
        }
    }

}
