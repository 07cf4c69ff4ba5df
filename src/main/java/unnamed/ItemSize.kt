/*
 * Size presets, each pairing an outer size with a smaller inner size.
 */
package unnamed

enum class ItemSize(val outerSize: Float, val innerSize: Float) {
    SM(20f, 12f);
}
