/*
 * Predicate that accepts a BenefitUnit whose type equals "overseas_shpp", with case-sensitive
 * comparison.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitTypeOverseasShppMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(item: BenefitUnit): Boolean = item.type == "overseas_shpp"
}
