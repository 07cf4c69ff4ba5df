/*
 * Toggles a "moshpp" benefit in an item's benefitGrp5 list. When enabled it appends one entry with
 * a fixed txt; otherwise it removes every entry that BenefitTypeMoshppMatcher accepts.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class BenefitGrp5MoshppAdder(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if (item.benefitGrp5 == null) {
            item.benefitGrp5 = ArrayList()
        }
        if (enabled) {
            // Each enabled call appends another entry, even when a moshpp entry is already
            // present.
            item.benefitGrp5.add(BenefitUnit().apply {
                type = "moshpp"
                txt = "모바일쿠폰"
            })
        } else {
            item.benefitGrp5.removeAll(BenefitTypeMoshppMatcher)
        }
    }
}
