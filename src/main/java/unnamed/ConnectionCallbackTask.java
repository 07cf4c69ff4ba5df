/*
 * Turns a status code delivered on a binder thread into a connection outcome for a ServiceClient.
 * Status 0 counts as success only when the subclass's isConnectionReady check passes; any other
 * status, or an unready connection, sets the client's connection state to 1 and hands a
 * ConnectionResult to onConnectionResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionCallbackTask extends ListenerCallback
{
    @Nullable
    public final Bundle extras;
    public final int statusCode;
    public final ServiceClient client;
    
    @BinderThread
    public ConnectionCallbackTask(final ServiceClient client, final int statusCode, @Nullable final Bundle extras) {
        super(client, true);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }
    
    @Override
    public final void onDeliverFailed() {
    }
    
    public abstract boolean isConnectionReady();
    
    public abstract void onConnectionResult(ConnectionResult result);
    
    @Override
    public final void onDeliver(final Object o) {
        // A ready connection with status 0 returns without changing state or reporting anything;
        // an unready one reports code 8 with no resolution.
        if (this.statusCode == 0) {
            if (!this.isConnectionReady()) {
                ServiceClient.setConnectionState(this.client, 1, null);
                this.onConnectionResult(new ConnectionResult(8, null));
            }
            return;
        }
        ServiceClient.setConnectionState(this.client, 1, null);
        PendingIntent pendingIntent;
        // Extras are optional; when present the resolution intent is read from key pendingIntent,
        // otherwise the result carries none.
        if (this.extras != null) {
            pendingIntent = (PendingIntent)this.extras.getParcelable("pendingIntent");
        }
        else {
            pendingIntent = null;
        }
        this.onConnectionResult(new ConnectionResult(this.statusCode, pendingIntent));
    }
}
