/*
 * Holds one deal option line and exposes its count as a bindable property, so data-bound views
 * hear of every change; count starts from qty.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.minolio.feature.product.detail.data.entity.deal.DealFrebieList
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList

data class DealOptListItem(val dealProdType: OptionType?,
                           val dealSelectBoxOptionItem: DealOptionInfo?,
                           val dealUItemList: DealUItemList?,
                           var dealFrebieList: DealFrebieList?,
                           val qty: Int = 1) : BaseObservable() {

    @Bindable
    var count: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    init {
        // Goes through the setter, so it also fires a BR.count change notice.
        count = qty
    }

}
