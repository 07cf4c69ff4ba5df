/*
 * Predicate that is true when the given collection contains the tested value.
 */
package unnamed

class ContainsInSetPredicate(
    @JvmField val elements: Collection<*>
) : (Any?) -> Boolean {

    override fun invoke(obj: Any?): Boolean {
        return elements.contains(obj)
    }
}
