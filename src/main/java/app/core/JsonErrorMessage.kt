/*
 * Supplies the warning logged when the geofence event cannot be written into the request JSON.
 */
package app.core

internal object JsonErrorMessage : Function0<String> {
    override fun invoke(): String = "Experienced JSONException while creating geofence report request. Returning null."
}
