/*
 * Keeps at most one "store_pickup_type" entry in the fifth benefit group by always removing
 * existing ones and then adding a fresh one only when asked.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class StorePickupBenefitAction(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp5() == null) {
            unit.setBenefitGrp5(ArrayList())
        }

        // Because removal comes before the add, two calls with true still leave one entry.
        unit.getBenefitGrp5().removeAll(StorePickupMatcher)

        if (addBenefit) {
            unit.getBenefitGrp5().add(BenefitUnit().apply {
                type = "store_pickup_type"
                txt = "30"
            })
        }
    }
}
