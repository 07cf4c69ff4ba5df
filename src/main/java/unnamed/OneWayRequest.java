/*
 * Remote request that carries no result: a response whose ack flag is true finishes it with null;
 * any other response fails it with error code 4.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends RemoteRequest<Void> {

    public OneWayRequest(int action, int transactionId, Bundle data) {
        super(action, 2, data);
    }

    @Override
    public final void handleResponse(Bundle responseBundle) {
        // A missing ack key reads as false, so an empty response bundle fails.
        if (responseBundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new RequestError(
                    4,
                    "Invalid response to one way request"));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

}
