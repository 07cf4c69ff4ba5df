/*
 * Sends one geofence event as a request whose payload is the base request payload plus the event's
 * JSON. The endpoint is formed by appending "geofence/report" to the given base URL. Success only
 * logs a message, and a JSON failure while adding the event turns the whole payload into null.
 */
package app.core

import org.json.JSONException
import org.json.JSONObject
import unnamed.BrazeLogger
import unnamed.BrazeLogger.brazelog

/**
 * urlBase is joined without a separator, so "base/" gives "base/geofence/report" while "base"
 * gives "basegeofence/report".
 */
class GeofenceReportRequest(urlBase: String, private val geofenceEvent: GeofenceEvent) : BaseRequest(
    target = TargetEndpoint(baseUrl = urlBase + "geofence/report")
) {
    private var isReady = false

    override fun onSuccess(internalPublisher: EventPublisher, externalPublisher: EventPublisher, apiResponse: ApiResponse?) {
        brazelog(
                initialLogger = this,
                message = ExecutedSuccessfullyMessage
        )
    }

    override fun isReadyToSend(): Boolean {
        return isReady
    }

    override fun getPayload(): JSONObject? {
        // When the base request has no payload, no report payload is produced either.
        val json = super.getPayload() ?: return null

        return try {
            // The event is added to the object returned by the base class itself, under the key
            // "geofence_event".
            json.put("geofence_event", geofenceEvent.forJsonPut())
            json
        } catch (e: JSONException) {
            brazelog(
                    initialLogger = this,
                    logLevel = BrazeLogger.LogLevel.W,
                    message = JsonErrorMessage,
                    throwable = e
            )
            // Returns null instead of the partly filled object, so callers see a failed build as
            // no payload.
            null
        }
    }

    companion object
}
