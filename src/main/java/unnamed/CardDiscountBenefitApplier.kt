/*
 * Adds or removes a type "220" benefit in the item's benefitGrp3 list. A null list is first
 * replaced by an empty one, so both the add and the removeAll have a list to work on.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class CardDiscountBenefitApplier(private val enabled: Boolean) : (Any, Class<out ItemUnit>) -> Unit {

    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if(item.benefitGrp3==null)
        {
            item.benefitGrp3 = ArrayList()
        }
        // Each enabled call appends a new entry, so two calls leave two "220" benefits;
        // CardDiscountItemFilter lets one disabled call remove them all.
        if (enabled) item.benefitGrp3.add( BenefitUnit().apply {
            type = "220"; txt = "현대카드 결제 시 5% 할인"
        })
        else item.benefitGrp3.removeAll(CardDiscountItemFilter)
    }
}
