/*
 * Two-argument function that packs its arguments, in order, into a Pair, shared through INSTANCE.
 */
package unnamed

class ToPairFunction : (Any?, Any?) -> Pair<Any?, Any?> {

    override fun invoke(t: Any?, r: Any?): Pair<Any?, Any?> {
        return t to r
    }

    companion object {
        @JvmField
        val INSTANCE = ToPairFunction()
    }
}
