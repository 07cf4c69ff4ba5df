/*
 * Enumerates the two display positions, GRAPHIC and TOP.
 */
package unnamed

enum class DisplayPosition {
    GRAPHIC, TOP
}
