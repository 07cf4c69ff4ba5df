/*
 * Three corner shapes; adding or reordering constants changes the ordinal of every later constant.
 */
package unnamed

/**
 * Corner shape of an ad icon badge and of a video player's support button: square, oval, or
 * rounded corners (attribute aiv_cornerType: 0, 1, 2).
 */
enum class CornerType {
    RECT,
    OVAL,
    RADIUS,
}
