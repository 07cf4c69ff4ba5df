/*
 * Declares two display modes, DEFAULT and FULL, with no attached behavior.
 */
package unnamed

enum class BannerDisplayMode {
    DEFAULT,
    FULL
}
