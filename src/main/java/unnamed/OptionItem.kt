/*
 * Data-bound option entry whose count starts at qty and notifies binding listeners each time it is
 * set.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class OptionItem(
    val prodStockAction: ProdStockAction?,
    val data: Any?,
    val qty: Int = 1
) : BaseObservable() {
    @Bindable
    var count = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    init {
        count = qty
    }
}
