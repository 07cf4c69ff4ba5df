package unnamed

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext

/**
 * Pairs a filter status with a live event stream for unit actions. The only unit action is the
 * size-setting click, a bare signal (BcSizeSettingViewHolder posts EmptyCoroutineContext).
 */
class StatusWithUnitAction(status: FilterSelectionHolder?, val unitAction: MutableLiveData<CoroutineContext>) : StatusHolder(status)
