/*
 * Passes the payload to WebMessageBridge.selectCity when it is a non-null FlightWebResp; null is
 * skipped, and any other type throws on the cast.
 */
package unnamed

import com.minolio.base.data.entity.trip.flight.FlightWebResp

class SelectCityRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        (data as FlightWebResp?)?.let {
            WebMessageBridge.selectCity(it)
        }
    }
}
