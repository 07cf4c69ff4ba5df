/*
 * Adds or removes a benefit of type "happy" in the unit's fourth benefit group, creating the list
 * when it is null.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class HappyBenefitAction(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp4() == null) {
            unit.setBenefitGrp4(ArrayList())
        }

        if (addBenefit) {
            // There is no duplicate check, so two calls with true add two entries.
            unit.getBenefitGrp4().add(BenefitUnit().apply {
                type = "happy"
                txt = "해피바이러스"
            })
        } else {
            unit.getBenefitGrp4().removeAll(HappyMatcher)
        }
    }
}
