/*
 * Predicate that accepts a BenefitUnit whose type equals "A0" exactly; "a0" does not match.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitTypeA0Matcher : (BenefitUnit) -> Boolean {
    override fun invoke(item: BenefitUnit): Boolean = item.type == "A0"
}
