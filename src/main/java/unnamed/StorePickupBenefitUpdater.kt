/*
 * A function object run on a list item. It casts the data to the given unit class and rewrites
 * benefitGrp5 so it holds at most one "store_pickup_type" entry, present only when addBenefit is
 * true.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "매장픽업 가능 점포" chip: a store pickup benefit whose txt is not "30"
 * (the label-only form, StorePickupBenefitAction), so the unit shows it as bottom benefit text
 * and not as the delivery label.
 */
class StorePickupBenefitUpdater(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // clazz.cast lets null through, so requireNotNull is what rejects null data; data of
        // another type throws ClassCastException.
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp5() == null) {
            unit.setBenefitGrp5(ArrayList())
        }

        // Earlier "store_pickup_type" entries are removed first, so repeated adds keep one entry.
        unit.getBenefitGrp5().removeAll { it.type == "store_pickup_type" }

        if (addBenefit) {
            unit.getBenefitGrp5().add(BenefitUnit().apply {
                type = "store_pickup_type"
                txt = "20"
            })
        }
    }
}
