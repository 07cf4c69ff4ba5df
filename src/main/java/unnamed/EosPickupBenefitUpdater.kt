/*
 * A function object that, given a product unit and its class, updates the unit's benefitGrp5 list.
 * It casts data to clazz and creates the list if it is absent. It then drops any eospickup entries
 * and adds one back only when addBenefit is true, so an updater built with false removes the chip.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "EOS" chip: an "eospickup" benefit, which the unit shows (as its txt) only
 * for a logged-in user whose emPickuStrYn is "Y".
 */
class EosPickupBenefitUpdater(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Data that is not a clazz instance makes cast throw ClassCastException; null data fails
        // requireNotNull.
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp5() == null) {
            unit.setBenefitGrp5(ArrayList())
        }

        // Earlier "eospickup" entries are removed first, so repeated adds keep one entry.
        unit.getBenefitGrp5().removeAll { it.type == "eospickup" }

        if (addBenefit) {
            unit.getBenefitGrp5().add(BenefitUnit().apply {
                type = "eospickup"
                txt = "매장픽업"
            })
        }
    }
}
