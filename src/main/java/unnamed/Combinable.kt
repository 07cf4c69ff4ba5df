/*
 * Self-typed combining base: add always yields T, intersect may yield null.
 */
package unnamed

abstract class Combinable<T : Combinable<T>> {

    abstract val key: TypeKey<out T>

    abstract fun add(other: T?): T

    abstract fun intersect(other: T?): T?
}
