/*
 * Gives ServiceApi a builder whose buildClient passes the context, looper, settings and both
 * connection listeners to a new ApiClient and ignores the extra argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object extra, ApiConnection.ConnectedListener connectedListener, ApiConnection.ConnectionFailedListener connectionFailedListener) {
        return new ApiClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
    }
}
