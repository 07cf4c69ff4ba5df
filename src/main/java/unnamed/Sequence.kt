/*
 * Declares a covariant type whose iterator operator lets for loops use it.
 */
package unnamed

public interface Sequence<out T> {
    public operator fun iterator(): Iterator<T>
}
