/*
 * Interface that re-declares wr1's type-parameter check and substitution as abstract overrides.
 */
package unnamed

interface d27 : wr1 {
    override fun isTypeParameter(): Boolean

    override fun substitutionResult(replacement: ti5): ti5
}
