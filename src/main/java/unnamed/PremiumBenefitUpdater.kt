/*
 * Edits a test item's benefit list in place. Depending on addBenefit, it either adds one premium
 * entry or only removes existing ones.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "프리미엄 배송" chip: a "premium" benefit; while one is present the unit drops the
 * "180" (free delivery) benefit.
 */
class PremiumBenefitUpdater(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Throws a ClassCastException when data is not an instance of clazz.
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp2() == null) {
            // A null list is replaced first, so the removal and the add below have a list to work
            // on.
            unit.setBenefitGrp2(ArrayList())
        }

        // Earlier "premium" entries are removed first, so repeated adds keep one entry.
        unit.getBenefitGrp2().removeAll { it.type == "premium" }

        if (addBenefit) {
            unit.getBenefitGrp2().add(BenefitUnit().apply {
                type = "premium"
                txt = "프리미엄 배송"
            })
        }
    }
}
