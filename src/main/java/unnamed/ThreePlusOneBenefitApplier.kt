/*
 * Adds or removes a type "10" benefit in benefitGrp1. If the list is null, an empty list is
 * assigned to it directly first.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class ThreePlusOneBenefitApplier(private val enabled: Boolean) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if(item.benefitGrp1==null)
        {
            item.benefitGrp1 = ArrayList()
        }
        // Enabling twice appends two entries; one disabled call removes every type "10" entry
        // through ThreePlusOneItemFilter.
        if (enabled) item.benefitGrp1.add( BenefitUnit().apply {
            type = "10"; txt = "3+1"
        })
        else item.benefitGrp1.removeAll(ThreePlusOneItemFilter)
    }
}
