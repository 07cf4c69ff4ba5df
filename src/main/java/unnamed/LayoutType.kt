/*
 * Layout kinds, each mapped to a fixed two-character type code.
 */
package unnamed

enum class LayoutType(val type: String) {
    GRID("10"),
    STAGGER("20")
}
