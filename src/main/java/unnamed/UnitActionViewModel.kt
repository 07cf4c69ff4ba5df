package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A holder's customProperty that carries the live unit action data its holders post to.
 */
abstract class UnitActionViewModel : BaseVideoViewHolder2.CustomProperty() {
    abstract val unitAction: MutableLiveData<UnitActionData2>
}
