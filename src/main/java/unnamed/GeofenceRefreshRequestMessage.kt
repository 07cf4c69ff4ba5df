/*
 * Builds the log text for a manual geofence refresh, including the latitude and longitude it was
 * given.
 */
package unnamed

internal class GeofenceRefreshRequestMessage(
    private val latitude: Double,
    private val longitude: Double
) : () -> String {
    override fun invoke() =
        "Manually requesting Geofence refresh of with provided latitude - longitude: $latitude - $longitude"
}
