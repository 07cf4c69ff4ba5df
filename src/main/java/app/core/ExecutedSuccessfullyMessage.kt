/*
 * Supplies the message logged after a geofence report request succeeds.
 */
package app.core

internal object ExecutedSuccessfullyMessage : Function0<String> {
    override fun invoke(): String = "GeofenceReportRequest executed successfully."
}
