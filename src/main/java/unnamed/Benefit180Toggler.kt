/*
 * Adds a type "180" benefit with fixed text to benefitGrp3 when enabled, or removes all matching
 * entries through Benefit180Predicate when disabled.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class Benefit180Toggler(
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // Creating an empty list here keeps the add and removeAll calls below off null.
        if ((item as ItemUnit).benefitGrp3 == null) {
            item.benefitGrp3 = arrayListOf()
        }
        if (enabled) {
            // Each enabled call adds one more entry, with no duplicate check.
            item.benefitGrp3
                .add(BenefitUnit().apply {
                    type = "180"
                    txt = "무료배송"
                })
        } else {
            item.benefitGrp3.removeAll(Benefit180Predicate)
        }
    }

}
