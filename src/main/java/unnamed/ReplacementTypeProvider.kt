/*
 * Declares a single optional replacement-type lookup plus a shared default object that always
 * answers null.
 */
package unnamed

interface ReplacementTypeProvider {
    object NullReplacementTypeProvider : ReplacementTypeProvider {
        override fun getReplacementTypeForLocalClassifiers(): AbstractSimpleType? {
            return null
        }
    }

    fun getReplacementTypeForLocalClassifiers(): AbstractSimpleType?
}
