/*
 * Three constants; BEGINNING, MIDDLE and AFTER_DOT have ordinals 0, 1 and 2.
 */
package unnamed

enum class DotPosition {
    BEGINNING, MIDDLE, AFTER_DOT;
}
