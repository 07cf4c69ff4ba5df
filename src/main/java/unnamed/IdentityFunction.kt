/*
 * Function that returns its argument unchanged, shared through the INSTANCE singleton.
 */
package unnamed

class IdentityFunction : (Any?) -> Any? {

    override fun invoke(t: Any?): Any? {
        return t
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityFunction()
    }
}
