/*
 * Toggles a type "91" delivery entry in the second benefit group, and first empties the fifth
 * group on both paths.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class TraderDeliveryBenefitAction(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        unit.getBenefitGrp5()?.clear()

        if (unit.getBenefitGrp2() == null) {
            unit.setBenefitGrp2(ArrayList())
        }

        if (addBenefit) {
            unit.getBenefitGrp2().add(BenefitUnit().apply {
                type = "91"
                txt = "트레이더스 쓱배송"
            })
        } else {
            // Removal uses the alternate matcher, so entries of types "90", "92" and "700" are
            // dropped as well as "91".
            unit.getBenefitGrp2().removeAll(DeliveryTypeMatcherAlt)
        }
    }
}
