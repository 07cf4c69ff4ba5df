/*
 * Base view holder that pulls a UI handle and a model handle out of its holder property. It
 * answers a membership check from the model handle's state and passes video error and completion
 * events on to VideoEventHelper together with itself.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

abstract class HandleViewHolder<VB: ViewBinding, DATA, UI_HANDLE, MODEL_HANDLE: ReviewStateProvider>(
    vBinding: VB,
    property: HolderProperty
) : BindingViewHolder2<VB, DATA>(vBinding, property) {

    /**
     * Null when the custom property is not a HandleProperty or carries no handle.
     */
    val modelHandle: MODEL_HANDLE?
        get() = (property.customProperty as? HandleProperty<*, *>)?.handle?.model as? MODEL_HANDLE

    val uiHandle: UI_HANDLE?
        get() = (property.customProperty as? HandleProperty<*, *>)?.handle?.ui as? UI_HANDLE

    /**
     * 모델 핸들 상태의 멤버십 오픈 여부를 체크하는 함수
     */
    fun isMembershipOpen(): Boolean {
        // False when the model handle, its state or the flag is null, not only when the flag is
        // false.
        return modelHandle?.state?.isMembershipOpenYn == true
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    class HandleProperty<UI_HANDLE, MODEL_HANDLE : ReviewStateProvider>(val handle: AutoVHolder.Handle<UI_HANDLE, MODEL_HANDLE>) : AbstractReactingViewHolder.CustomProperty()

}
