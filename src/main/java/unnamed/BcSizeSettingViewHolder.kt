package unnamed

import android.view.ViewGroup
import kotlin.coroutines.EmptyCoroutineContext

class BcSizeSettingViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty,
) : BaseIndentViewHolder<BcSizeSettingBinding, SizeUiData>(
    BcSizeSettingBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Binding changes nothing, because the view shows no per-item data.
     */
    override fun onDataChanged(data: SizeUiData, position: Int) = Unit

    init {
        // A click pushes the empty context (kotlin's EmptyCoroutineContext, a bare signal) into the
        // unit action, when the custom property is a StatusWithUnitAction.
        binding.bcSizeSetting.setOnClickListener {
            ((property.customProperty as? StatusWithUnitAction)?.unitAction)?.value = EmptyCoroutineContext
        }
    }
}
