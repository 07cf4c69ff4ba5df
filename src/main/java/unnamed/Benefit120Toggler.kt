/*
 * Adds a benefit of type "120" to benefitGrp2 when enabled; otherwise removes every entry matching
 * Type120Predicate.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class Benefit120Toggler(
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // A null list is replaced first so that add and removeAll have a list to work on.
        if ((item as ItemUnit).benefitGrp2 == null) {
            item.benefitGrp2 = arrayListOf()
        }
        if (enabled) {
            // Each enabled call appends one more entry, so repeated calls leave duplicates.
            item.benefitGrp2
                .add(BenefitUnit().apply { type = "120" })
        } else {
            item.benefitGrp2.removeAll(Type120Predicate)
        }
    }

}
