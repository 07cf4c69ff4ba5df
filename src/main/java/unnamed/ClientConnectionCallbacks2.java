/*
 * Forwards connection, suspension and failure events from an API client to an attached
 * ClientCallbacks, adding its stored client key and auto-manage flag to failure reports.
 * setCallbacks must run before any event arrives, because every handler goes through getCallbacks,
 * which rejects a null callbacks field.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks2 implements ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {

    public final boolean autoManage;
    public final ClearcutApiOptions<?> clientKey;

    @Nullable
    public ClientCallbacks callbacks;

    public ClientConnectionCallbacks2(ClearcutApiOptions<?> clientKey, boolean autoManage){
        this.clientKey = clientKey;
        this.autoManage = autoManage;
    }

    public final ClientCallbacks getCallbacks(){
        // Fails with this message when setCallbacks was never called or was given null.
        Preconditions2.checkNotNull(this.callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle){
        getCallbacks().onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult){
        getCallbacks().reportConnectionFailed(connectionResult, this.clientKey, this.autoManage);
    }

    @Override
    public final void onConnectionSuspended(int i){
        getCallbacks().onConnectionSuspended(i);
    }

    public final void setCallbacks(ClientCallbacks callbacks){
        this.callbacks = callbacks;
    }
}
