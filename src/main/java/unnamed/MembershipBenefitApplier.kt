/*
 * Adds or removes a "membership_item" benefit in benefitGrp0. If the list is null, it is first
 * filled with an empty one through the field found by TestProductFilter.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class MembershipBenefitApplier(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        if(item.benefitGrp0==null)
        {
            // benefitGrp0 is initialised through reflection
            val field = filter.findFieldInHierarchy(clazz, "benefitGrp0")
            field?.apply {
                isAccessible = true
                set(item, ArrayList<BenefitUnit>())
            }
        }
        // benefitGrp0 is also used by FreshGuaranteeBenefitApplier. MembershipItemFilter removes
        // only "membership_item" entries, so freshGuarantee entries added by the other applier
        // stay in the list.
        if (enabled) item.benefitGrp0.add(BenefitUnit().apply {
            type = "membership_item"; txt = "전용"
        })
        else item.benefitGrp0.removeAll(MembershipItemFilter)
    }
}
