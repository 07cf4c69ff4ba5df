package unnamed

import androidx.viewbinding.ViewBinding

import unnamed.AbstractReactingViewHolder.HolderProperty

// ViewBinding Holder 일때, 이 클래스를 사용한다.
// ListLoadListener 를 받아오는 작업을 수행하면된다.
abstract class BaseCustomBindingHolder<VDB: ViewBinding, DATA>(vBinding : VDB, property: HolderProperty
) : BindingViewHolder<VDB, DATA>(vBinding, property){


    /**
     * Stays null unless customProperty is a ViewModelProperty.
     */
    private val ivm : ListLoadListener? = (property.customProperty as? ViewModelProperty)?.getIVM()

    fun getIvm() : ListLoadListener? {
        return ivm
    }

    abstract override fun onDataChanged(data: DATA, position: Int)

    /**
     * Video completion and errors take the default handling of VideoEventHelper, as in
     * BaseVideoItemHolder; subclasses may override.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
