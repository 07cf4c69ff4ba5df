/*
 * Key known by its name, which toString returns unchanged.
 */
package unnamed

class CapabilityKey<T>(val name: String) {
    override fun toString(): String = name
}
