/*
 * Coroutine context element that carries a name and uses its companion Key as its key.
 */
package unnamed

data class CoroutineNameContext(
    val name: String
) : ContextElementBase(Key) {

    companion object Key : sn1.c<CoroutineNameContext>

    override fun toString(): String = "CoroutineName($name)"
}
