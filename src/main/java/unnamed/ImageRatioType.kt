/*
 * Pairs each image ratio code with its ratio and scale type.
 */
package unnamed

enum class ImageRatioType(val typeCd: String, val ratioValue: Float, val scaleType: Int) {
    SQUARE("S", 1.0f, 1),
    RECTANGLE("L", 0.75f, 2);
}
