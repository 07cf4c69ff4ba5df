/*
 * Callback interface that receives a Play services BasePendingResult of any result type.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface PendingResultCallback {
	void onPendingResult(BasePendingResult<?> basePendingResult);
}
