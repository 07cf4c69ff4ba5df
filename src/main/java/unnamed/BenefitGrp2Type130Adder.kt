/*
 * Toggles a benefit of type "130" in an item's benefitGrp2 list. When enabled it appends one entry
 * with no txt; otherwise it removes every entry that BenefitType130Matcher accepts.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class BenefitGrp2Type130Adder(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if (item.benefitGrp2 == null) {
            item.benefitGrp2 = ArrayList()
        }
        if (enabled) {
            // Only type is set here, so txt keeps whatever default BenefitUnit gives it.
            item.benefitGrp2.add(BenefitUnit().apply {
                type = "130"
            })
        } else {
            item.benefitGrp2.removeAll(BenefitType130Matcher)
        }
    }
}
