/*
 * Predicate that is true only when its argument is null.
 */
package unnamed

class IsNullPredicate : (Any?) -> Boolean {

    override fun invoke(t: Any?): Boolean {
        return t == null
    }

    companion object {
        @JvmField
        val INSTANCE = IsNullPredicate()
    }
}
