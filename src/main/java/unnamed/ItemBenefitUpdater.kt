/*
 * Adds a benefit of type "60" to an item's benefitGrp1 list, or removes every type "60" entry from
 * it. The list is created first if it is absent.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class ItemBenefitUpdater(private val addBenefit: Boolean) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if (item.benefitGrp1 == null) {
            item.benefitGrp1 = ArrayList()
        }

        if (addBenefit) {
            // Repeated calls add duplicate entries; a removal clears all of them.
            item.benefitGrp1.add(BenefitUnit().apply {
                type = "60"
                txt = "2개 구매 시 400원 할인"
            })
        } else {
            item.benefitGrp1.removeAll(BenefitTypeSixtyMatcher)
        }
    }
}
