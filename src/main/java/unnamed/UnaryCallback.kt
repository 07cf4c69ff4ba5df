/*
 * Declares a one-argument callback that returns a result of type R.
 */
package unnamed

interface UnaryCallback<P1, R> : kotlin.Function<R> {
    fun invoke(p1: P1): R
}
