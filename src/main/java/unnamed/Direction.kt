/*
 * Enumerates three directions; toString yields each constant's constructor label, not its name.
 */
package unnamed

enum class Direction(private val label: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = label
}
