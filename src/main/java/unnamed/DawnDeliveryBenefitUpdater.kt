/*
 * A function object run on one item unit: it casts the data to the given ItemUnit class, empties
 * benefitGrp5, makes sure benefitGrp2 exists, then adds or strips delivery entries according to
 * the flag fixed at construction.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "새벽배송" chip: adds a delivery benefit of type "92" to benefitGrp2, or removes
 * every delivery type entry ("90", "91", "92", "700"), as DeliveryGrp2BenefitAction does for "90".
 */
class DawnDeliveryBenefitUpdater(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // clazz.cast throws ClassCastException when data is of another class; it passes null
        // through, which requireNotNull then rejects.
        val unit = requireNotNull(clazz.cast(data))

        // benefitGrp5 is emptied on both paths, whatever addBenefit is.
        unit.getBenefitGrp5()?.clear()

        if (unit.getBenefitGrp2() == null) {
            unit.setBenefitGrp2(ArrayList())
        }

        if (addBenefit) {
            unit.getBenefitGrp2().add(BenefitUnit().apply {
                type = "92"
                txt = "새벽배송"
            })
        } else {
            unit.getBenefitGrp2().removeAll(DeliveryTypeMatcher)
        }
    }
}
