/*
 * Completion callback that removes its BasePendingResult from the tracker's pending results once
 * the request completes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingRequest.StatusCallback {
  public final BasePendingResult result;
  public final PendingRequestTracker registry;

  public PendingResultRemover(PendingRequestTracker tracker, BasePendingResult basePendingResult) {
    this.registry = tracker;
    this.result = basePendingResult;
  }

  @Override
  public final void onComplete(Status status) {
    // The status is ignored, so success and failure both remove the entry.
    PendingRequestTracker.getPendingResults(this.registry).remove(this.result);
  }
}
