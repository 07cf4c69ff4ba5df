/*
 * Five anchor points: the four corners, named horizontal side first, and the center.
 */
package unnamed

enum class AnchorPosition {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    CENTER;
}
