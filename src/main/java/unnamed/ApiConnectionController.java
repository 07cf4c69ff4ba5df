/*
 * Declares a connection contract: connect, disconnect and query state, queue or run API calls
 * typed by client and result, and receive connected, failed and suspended callbacks.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnectionController {
  void connect();

  void disconnect();

  boolean isConnected();

  <A extends ClearcutApiOptions.ApiClient, R extends StatusResult, T extends com.google.android.gms.common.api.internal.a<R, A>> T enqueue(
      T paramT);

  <A extends ClearcutApiOptions.ApiClient, T extends com.google.android.gms.common.api.internal.a<? extends StatusResult, A>> T execute(
      T paramT);

  /**
   * The bundle argument may be null.
   */
  void onConnected(@Nullable Bundle paramBundle);

  void onConnectionFailed(ConnectionResult paramConnectionResult,
      ClearcutApiOptions<?> paramClearcutApiOptionsImpl, boolean paramBoolean);

  void onConnectionSuspended(int paramInt);
}
