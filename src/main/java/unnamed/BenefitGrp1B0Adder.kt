/*
 * Toggles a B0 benefit in an item's benefitGrp1 list. When enabled it appends one entry; otherwise
 * it removes every entry that BenefitTypeB0Matcher accepts.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class BenefitGrp1B0Adder(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        // Creates the list when it is null, so the add or removeAll below has a target.
        if (item.benefitGrp1 == null) {
            item.benefitGrp1 = ArrayList()
        }
        if (enabled) {
            // Nothing checks for an existing B0 entry, so repeated enabled calls stack duplicates.
            item.benefitGrp1.add(BenefitUnit().apply {
                type = "B0"
                txt = "32"
            })
        } else {
            item.benefitGrp1.removeAll(BenefitTypeB0Matcher)
        }
    }
}
