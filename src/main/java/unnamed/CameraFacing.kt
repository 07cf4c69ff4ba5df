/*
 * Two camera directions, front and back, as a plain enum.
 */
package unnamed

enum class CameraFacing {
    FRONT, BACK
}
