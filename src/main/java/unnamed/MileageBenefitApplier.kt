/*
 * Adds or removes a type "150" benefit in benefitGrp3. If the list is null, an empty list is
 * assigned to it directly first.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class MileageBenefitApplier(private val enabled: Boolean) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if(item.benefitGrp3==null)
        {
            item.benefitGrp3 = ArrayList()
        }
        // CardDiscountBenefitApplier uses the same list. MileageBenefitFilter removes only type
        // "150" entries, so any "220" entries are left in place.
        if (enabled) item.benefitGrp3.add( BenefitUnit().apply {
            type = "150"; txt = "샘플 머니 5% 적립"
        })
        else item.benefitGrp3.removeAll(MileageBenefitFilter)
    }
}
