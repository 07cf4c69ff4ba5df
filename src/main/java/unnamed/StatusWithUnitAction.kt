package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Pairs a filter status with a live event stream for unit actions.
 */
class StatusWithUnitAction(status: FilterSelectionHolder?, val unitAction: MutableLiveData<Event>) : StatusHolder(status)
