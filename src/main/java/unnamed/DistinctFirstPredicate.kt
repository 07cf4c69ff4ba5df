package unnamed

import kotlin.jvm.internal.Ref

/**
 * Rejects only the first element equal to [key]; every other element passes.
 */
class DistinctFirstPredicate(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val key: Any?
) : (Any?) -> Boolean {

    /**
     * Once flag is set, every later match passes, so only one match is dropped. For the list [a,
     * b, a] with key a, the result is false, true, true.
     */
    override fun invoke(obj: Any?): Boolean {
        if (flag.element || obj != key) {
            return true
        }
        flag.element = true
        return false
    }
}
