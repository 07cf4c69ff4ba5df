/*
 * Contract for types exposing an integer mask alongside an integer value.
 */
package unnamed

interface MaskedValue {
    val mask: Int
    val value: Int
}
