/*
 * Binds StoreHeaderUiData to a title bar view and turns the bar's button clicks into actions.
 * SEARCH and BACK are posted as UnitActionData2 values on the unitAction LiveData, while CART
 * opens the cart page directly. Any other button type is ignored. Video error and completion
 * events are forwarded to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

class TitleBarViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty): BaseDataViewHolder<TitleBarBinding, StoreHeaderUiData>(
    TitleBarBinding.inflate(parent.getInflater(), parent, false), property){

    /**
     * This is null when customProperty is not a UnitActionViewModel. In that case SEARCH and BACK
     * clicks have no effect.
     */
    val unitAction: MutableLiveData<UnitActionData2>? = (property.customProperty as? UnitActionViewModel)?.unitAction

    init {
        binding.vTitleBar.addCallback(object : ButtonClickListener {
            override fun onClickButton(buttonType: String, data: Any?) {
                when(buttonType) {
                    "SEARCH" -> unitAction?.value = UnitActionData2.Search
                    "BACK" -> unitAction?.value = UnitActionData2.Back
                    "CART" -> loadCartPage()
                }
            }
        })
    }

    override fun onDataChanged(data: StoreHeaderUiData, position: Int) {
        binding.vTitleBar.setData(data)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
