/*
 * Matches benefits of type "180", for removeAll in Benefit180Toggler.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object Benefit180Predicate : Function1<BenefitUnit, Boolean> {
    override fun invoke(it: BenefitUnit): Boolean {
        return it.type == "180"
    }
}
