/*
 * Matches benefits of type "120"; Benefit120Toggler removes these with removeAll.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object Type120Predicate : Function1<BenefitUnit, Boolean> {
    override fun invoke(it: BenefitUnit): Boolean {
        return it.type == "120"
    }
}
