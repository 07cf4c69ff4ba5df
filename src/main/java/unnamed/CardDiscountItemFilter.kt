/*
 * Predicate that matches benefits whose type is "220"; removeAll uses it when the card discount is
 * disabled.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object CardDiscountItemFilter : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.type=="220"
    }
}
