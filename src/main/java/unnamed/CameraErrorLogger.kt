/*
 * Writes one fixed error message to the app log each time it is invoked.
 */
package unnamed

internal object CameraErrorLogger : Function0<Unit> {
    override fun invoke() {
        AppLogger.error("JDOE_ERROR : Camera Capture Image!!")
    }
}
