/*
 * Two constants; declaration order gives S ordinal 0 and L ordinal 1.
 */
package unnamed

/**
 * Size of a video player's support button: small or large (attribute supportBtnSize: 0, 1),
 * mapped to AutoVideoView.ControllerView.ControllerSize S and L.
 */
enum class BtnSize {
    S,
    L
}
