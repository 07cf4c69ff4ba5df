/*
 * Exposes a holder's reacting data and a settable flag for whether an impression is required.
 */
package unnamed

interface ImpressionTarget {
    val holderIReacting: IReacting?

    var isImpressionRequire: Boolean
}
