/*
 * Supplies, as a lambda, the log text for granted location permissions.
 */
package unnamed

internal val locationPermissionGrantedMessage: () -> String = {
    "Location permissions were granted. Requesting geofence and location initialization."
}
