/*
 * Defines two colour styles, PRIMARY and GRAY.
 */
package unnamed

enum class ColorStyle {
    PRIMARY, GRAY;
}
