/*
 * Passes a Google API client's connection events back to that GoogleApiClientImpl, taking the
 * client's lock around each event so the client's state changes and signals happen as one step for
 * anything else holding that lock. A successful connection and a failed one both store a
 * ConnectionResult on the client and then signal that connecting is complete. A suspension toggles
 * the client's interrupted flag and is passed on by one of two routes, depending on the flag's
 * value before the toggle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection callbacks to {@link GoogleApiClientImpl} while holding its lock.
 */
public final class ClientConnectionCallbacks implements ConnectionCallbacks {
    public final GoogleApiClientImpl client;

    public ClientConnectionCallbacks(GoogleApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        // The lock is taken before the try block, so the finally block unlocks only a lock that
        // was actually acquired.
        GoogleApiClientImpl.getLock(client).lock();
        try {
            GoogleApiClientImpl.setConnectionResult(client, ConnectionResult.RESULT_SUCCESS);
            GoogleApiClientImpl.signalConnectionComplete(client);
        } finally {
            GoogleApiClientImpl.getLock(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended2(int cause, boolean byUserDisconnect) {
        GoogleApiClientImpl.getLock(client).lock();
        try {
            // On a suspension with the flag clear, the flag is set and only the client's callbacks
            // are told; on one with the flag already set, the flag is cleared and
            // dispatchSuspension handles it with the byUserDisconnect value. Unless other code
            // changes the flag, consecutive suspensions switch between these two routes.
            if (GoogleApiClientImpl.isInterrupted(client)) {
                GoogleApiClientImpl.setInterrupted(client, false);
                GoogleApiClientImpl.dispatchSuspension(client, cause, byUserDisconnect);
            } else {
                GoogleApiClientImpl.setInterrupted(client, true);
                GoogleApiClientImpl.getCallbacks(client).onConnectionSuspended(cause);
            }
        } finally {
            GoogleApiClientImpl.getLock(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        GoogleApiClientImpl.getLock(client).lock();
        try {
            GoogleApiClientImpl.setConnectionResult(client, result);
            GoogleApiClientImpl.signalConnectionComplete(client);
        } finally {
            GoogleApiClientImpl.getLock(client).unlock();
        }
    }
}
