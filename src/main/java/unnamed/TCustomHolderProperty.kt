/*
 * Carries a listener and a navigation event live data to view holders as their custom property.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class TCustomHolderProperty(
    val iVM: LiveNotiListener,
    val actionExecutor: MutableLiveData<NavigationEvent>
) : AbstractReactingViewHolder.CustomProperty()
