/*
 * Two-argument function that packs its arguments, in order, into a Pair, shared through INSTANCE.
 */
package unnamed

class ZipToPairFunction : (Any?, Any?) -> Pair<Any?, Any?> {

    override fun invoke(t1: Any?, t2: Any?): Pair<Any?, Any?> {
        return t1 to t2
    }

    companion object {
        @JvmField
        val INSTANCE = ZipToPairFunction()
    }
}
