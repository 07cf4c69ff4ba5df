/*
 * Builds the warning for rejected coordinates, noting that no geofence refresh is requested and
 * printing the latitude and longitude.
 */
package unnamed

internal class InvalidLocationMessage(
    private val latitude: Double,
    private val longitude: Double
) : () -> String {
    override fun invoke(): String =
        "Location provided is invalid. Not requesting refresh of Braze Geofences. " +
            "Provided latitude - longitude: $latitude - $longitude"
}
