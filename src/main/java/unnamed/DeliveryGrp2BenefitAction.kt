/*
 * Toggles a delivery entry of type "90" in the unit's second benefit group, emptying its fifth
 * group first; removal drops every entry the delivery matcher accepts, not only type "90".
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class DeliveryGrp2BenefitAction(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        // Runs on both the add and remove paths; a null fifth group stays null.
        unit.getBenefitGrp5()?.clear()

        if (unit.getBenefitGrp2() == null) {
            unit.setBenefitGrp2(ArrayList())
        }

        if (addBenefit) {
            unit.getBenefitGrp2().add(BenefitUnit().apply {
                type = "90"
                txt = "쓱배송"
            })
        } else {
            unit.getBenefitGrp2().removeAll(DeliveryTypeMatcher)
        }
    }
}
