/*
 * Compares two simple types strictly using the classic type system context.
 */
package unnamed

object TypeEqualityChecker {
    fun strictEqualTypes(typeA: SimpleType2, typeB: SimpleType2): Boolean {
        return StrictTypeEqualityChecker.strictEqualTypes(ClassicTypeSystemContext, typeA, typeB)
    }
}
