/*
 * Callback that completes a pending result from a Status. It calls zaa on the ClientManager for
 * the client's context, and reconnects the API client when the status succeeded and the client is
 * still connected. It then stores the status in the result holder and, if asked, disconnects
 * through the handle.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements ResultCallback4 {
	public final ApiClientHandle apiClientHandle;
	public final PendingResultHolder resultHolder;
	public final GoogleApiClientImpl2 apiClient;
	public final boolean disconnectAfterResult;

	public StatusResultCallback(
			GoogleApiClientImpl2 googleApiClientImpl2,
			PendingResultHolder pendingResultHolder,
			boolean flag,
			ApiClientHandle apiClientHandle
	) {
		apiClient = googleApiClientImpl2;
		resultHolder = pendingResultHolder;
		disconnectAfterResult = flag;
		this.apiClientHandle = apiClientHandle;
	}

	@Override
	public final void onResult(
			@NonNull StatusResult statusresult
	) {
		Status status = (Status) statusresult;
		ClientManager.getInstance(GoogleApiClientImpl2.getContext(apiClient)).zaa();
		if (status.isSuccess() && apiClient.isConnected()) {
			apiClient.reconnect();
		}
		resultHolder.setResult(status);
		if (disconnectAfterResult) {
			apiClientHandle.disconnect();
		}
	}
}
