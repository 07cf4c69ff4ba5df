/*
 * Turns the generic buildClient call into an AuthClient and passes the context, looper, settings
 * and both callbacks straight through.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client, falling back to the default options when none are given.
 */
public final class AuthClientBuilder extends ClearcutApiOptions.AbstractBuilder {

    @Override
    public final ClearcutApiOptions.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                                       ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener listener) {
        // Any non-null options must be ClientOptions, or this cast throws ClassCastException.
        ClientOptions resolvedOptions = options == null ? ClientOptions.DEFAULT_OPTIONS : (ClientOptions) options;

        return new AuthClient(context, looper, true, settings, resolvedOptions, callbacks, listener);
    }
}
