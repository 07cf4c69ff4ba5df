package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Carries a SearchEvent MutableLiveData as a custom property for BaseVideoViewHolder2.
 */
class UnitActionData(
    val unitAction: MutableLiveData<SearchEvent>
) : BaseVideoViewHolder2.CustomProperty()
