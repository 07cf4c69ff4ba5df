package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Subclasses supply live unit action data.
 */
abstract class UnitActionViewModel : InteractiveItem() {
    abstract fun getUnitAction(): MutableLiveData<UnitActionData2>
}
