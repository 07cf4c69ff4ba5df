package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Custom property of the template list holders: the view model that takes their clicks (tabs,
 * coupons, ...) and the live data that carries their navigation events.
 */
data class CustomHolderProperty(
    val ivm: LiveNotiListener?,
    val actionExecutor: MutableLiveData<NavigationEvent>?
) : AbstractReactingViewHolder.CustomProperty()
