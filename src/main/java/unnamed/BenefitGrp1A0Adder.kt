/*
 * Toggles an A0 benefit in an item's benefitGrp1 list. When enabled it appends one entry;
 * otherwise it removes every entry that BenefitTypeA0Matcher accepts.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class BenefitGrp1A0Adder(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // clazz.cast throws ClassCastException when data is not an instance of clazz.
        val item = requireNotNull(clazz.cast(data))
        if (item.benefitGrp1 == null) {
            item.benefitGrp1 = ArrayList()
        }
        if (enabled) {
            // Each enabled call appends another entry, so invoking twice leaves two A0 entries.
            item.benefitGrp1.add(BenefitUnit().apply {
                type = "A0"
                txt = "22"
            })
        } else {
            item.benefitGrp1.removeAll(BenefitTypeA0Matcher)
        }
    }
}
