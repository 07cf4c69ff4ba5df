/*
 * Lifecycle callbacks for a connection: connected with an optional Bundle, suspended with an int
 * and a flag, or failed with a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
	void onConnected(@Nullable Bundle bundle);

	void onConnectionSuspended2(
			int i,
			boolean b
	);

	void onConnectionFailed(
			ConnectionResult connectionresult
	);
}
