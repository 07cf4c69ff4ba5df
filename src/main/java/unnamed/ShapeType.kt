/*
 * Two shape kinds, RECT and RADIUS, with no behaviour attached here.
 */
package unnamed

enum class ShapeType {
    RECT, RADIUS
}
