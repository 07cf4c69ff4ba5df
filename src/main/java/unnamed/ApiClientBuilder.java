/*
 * Builds the client for this API by creating a SignInApiClient from the context, looper, settings
 * and both connection callbacks, always with default sign-in parameters and the boolean flag
 * false.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientBuilder
        extends ClearcutApiOptions.AbstractClientBuilder {
    @Override
    public final ClearcutApiOptions.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options, ApiClientHandle.ConnectionCallbacks connectionCallbacks, ApiClientHandle.ConnectionFailedListener connectionFailedListener) {
        SignInParams signInParams = (SignInParams) options;
        return new SignInApiClient(context, looper, false, settings, SignInParams.getDefault(), connectionCallbacks, connectionFailedListener);
    }
}
