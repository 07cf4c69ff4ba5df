/*
 * Two-valued mode, LIVE or STATIC, visible only within this module.
 */
package unnamed

internal enum class DisplayMode {
    LIVE, STATIC
}
