/*
 * Predicate that returns true for any non-null value and false for null.
 */
package unnamed

class AnyInstancePredicate : (Any?) -> Boolean {

    override fun invoke(obj: Any?): Boolean {
        return obj is Any
    }

    companion object {
        @JvmField
        val INSTANCE = AnyInstancePredicate()
    }
}
