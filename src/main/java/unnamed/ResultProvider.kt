/*
 * A zero-argument function type that yields a T when invoked.
 */
package unnamed

interface ResultProvider<T> : () -> T {

    override fun invoke(): T
}
