/*
 * Adds a "membership_benefit" entry with fixed text to benefitGrp0 when enabled, or removes every
 * matching entry through MembershipBenefitPredicate otherwise.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class MembershipBenefitToggler(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // A null list is replaced through reflection on the field, not through the property
        // setter.
        if ((item as ItemUnit).benefitGrp0 == null) {
            filter.findFieldInHierarchy(clazz, "benefitGrp0")?.apply {
                isAccessible = true
            }?.let { field ->
                field.set(item, arrayListOf<BenefitUnit>())
            }
        }
        if (enabled) {
            // Repeated enabled calls append further entries with no duplicate check.
            item.benefitGrp0.add(BenefitUnit().apply {
                type = "membership_benefit"
                txt = "최대 3492300 적립"
            })
        } else {
            item.benefitGrp0.removeAll(MembershipBenefitPredicate)
        }
    }

}
