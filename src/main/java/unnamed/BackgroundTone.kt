/*
 * Enumerates three background tone choices, from transparent to black.
 */
package unnamed

enum class BackgroundTone {
    TRANSPARENT,
    SOFT_BLACK,
    DEEP_BLACK
}
