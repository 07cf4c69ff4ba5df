/*
 * Enumerates the two clip shape choices, ROUND and RECT.
 */
package unnamed

enum class ClipShape {
    ROUND,
    RECT
}
