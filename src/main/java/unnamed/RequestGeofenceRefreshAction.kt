/*
 * Checks the coordinates with isValidLocation. Valid coordinates are logged as a warning and then
 * sent as bo.app.n to sdk.udm.h(), while invalid coordinates only produce a warning that shows
 * both values.
 */
package unnamed

import unnamed.BrazeLogger.Priority.W
import unnamed.BrazeLogger.brazelog

internal class RequestGeofenceRefreshAction(
    private val latitude: Double,
    private val longitude: Double,
    private val sdk: SdkInstanceProvider
) : () -> Unit {
    override fun invoke() {
        if (isValidLocation(latitude, longitude)) {
            sdk.brazelog(W, message = GeofenceRefreshRequestMessage(latitude, longitude))
            sdk.udm.h().a(bo.app.n(latitude, longitude))
        } else {
            sdk.brazelog(W, message = InvalidLocationMessage(latitude, longitude))
        }
    }
}
