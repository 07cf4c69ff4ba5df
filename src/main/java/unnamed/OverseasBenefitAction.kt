/*
 * Adds or removes an "overseas_shpp" benefit in the unit's fifth benefit group, creating the list
 * when it is null.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class OverseasBenefitAction(
    private val addBenefit: Boolean,
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        if (unit.getBenefitGrp5() == null) {
            unit.setBenefitGrp5(ArrayList())
        }

        if (addBenefit) {
            // There is no duplicate check, so each call with true adds another entry.
            unit.getBenefitGrp5().add(BenefitUnit().apply {
                type = "overseas_shpp"
                txt = "해외직구"
            })
        } else {
            // Removes every entry that BenefitTypeOverseasShppMatcher accepts.
            unit.getBenefitGrp5().removeAll(BenefitTypeOverseasShppMatcher)
        }
    }
}
