/*
 * Adds or removes a "freshGuarantee" benefit in benefitGrp0. Unlike the benefitGrp1 and
 * benefitGrp3 appliers, it sets the empty list by reflection through the field found by
 * TestProductFilter instead of assigning it directly.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class FreshGuaranteeBenefitApplier(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        if(item.benefitGrp0==null)
        {
            // benefitGrp0 is initialised through reflection
            filter.findFieldInHierarchy(clazz, "benefitGrp0")?.apply {
                isAccessible = true
                set(item, ArrayList<BenefitUnit>())
            }
        }
        // Each enabled call appends a new entry, so enabling twice yields two freshGuarantee
        // benefits; one disabled call removes all of them through FreshGuaranteeFilter.
        if (enabled) item.benefitGrp0.add( BenefitUnit().apply {
            type = "freshGuarantee"; txt = "신선보장"
        })
        else item.benefitGrp0.removeAll(FreshGuaranteeFilter)
    }
}
