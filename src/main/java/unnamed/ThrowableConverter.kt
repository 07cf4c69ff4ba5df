/*
 * Maps a throwable class to a function that converts instances of it.
 */
package unnamed

internal abstract class ThrowableConverter {
    abstract fun get(origin: Class<out Throwable>): (Throwable) -> Throwable
}
