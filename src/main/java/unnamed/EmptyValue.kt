/*
 * Wraps any value as a marker object whose string form shows the wrapped value.
 */
package unnamed

class EmptyValue(@JvmField val locked: Any) : Any() {
    override fun toString(): String = "Empty[$locked]"
}
