/*
 * Tracks the outstanding results and tasks of a Play services connection so they can be failed
 * together when the connection is lost or reset. Each entry maps a request to a flag that decides
 * whether a reset fails it, while connection loss fails every entry. Both maps hold their keys
 * weakly, so a request no longer referenced elsewhere drops out without being failed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingRequestTracker
{
    public final Map<BasePendingResult<?>, Boolean> pendingResults;
    public final Map<PendingTask<?>, Boolean> pendingTaskSources;
    
    public PendingRequestTracker() {
        // synchronizedMap guards single calls but not iteration, which is why failRequests copies
        // each map inside a block synchronized on it.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
        this.pendingTaskSources = Collections.synchronizedMap(new WeakHashMap<PendingTask<?>, Boolean>());
    }
    
    public static Map getPendingResults(final PendingRequestTracker tracker) {
        return tracker.pendingResults;
    }
    
    public static Map getPendingTaskSources(final PendingRequestTracker tracker) {
        return tracker.pendingTaskSources;
    }
    
    /**
     * Causes 1 and 3 add a specific reason; any other cause leaves only the base sentence, and a
     * non-null lastReason is appended after it, so cause 1 with reason X ends with "service
     * disconnection. Last reason for disconnect: X".
     */
    public final void failAllOnConnectionLost(final int cause, @Nullable final String lastReason) {
        final StringBuilder message = new StringBuilder("The connection to Google Play services was lost");
        if (cause == 1) {
            message.append(" due to service disconnection.");
        } else if (cause == 3) {
            message.append(" due to dead object exception.");
        }
        if (lastReason != null) {
            message.append(" Last reason for disconnect: ");
            message.append(lastReason);
        }
        this.failRequests(true, new Status(20, message.toString()));
    }
    
    public final void addPendingResult(final BasePendingResult<? extends StatusResult> basePendingResult, final boolean failOnReset) {
        this.pendingResults.put(basePendingResult, failOnReset);
        // The entry is put before the listener is attached, so the map already holds it even if
        // the listener runs at once.
        basePendingResult.addStatusListener(new PendingResultRemover(this, basePendingResult));
    }
    
    public final <TResult> void addTaskSource(final PendingTask<TResult> pendingTask, final boolean failOnReset) {
        this.pendingTaskSources.put(pendingTask, failOnReset);
        pendingTask.getTask().addOnCompleteListener(new TaskRemovalListener(this, pendingTask));
    }
    
    public final void clear() {
        // A reset fails only entries added with failOnReset true, using ApiClient2.FAILURE_STATUS.
        this.failRequests(false, ApiClient2.FAILURE_STATUS);
    }
    
    // Fails tracked requests; unless failAll is set, only those registered with failOnReset.
    public final void failRequests(final boolean failAll, final Status status) {
        final Map<BasePendingResult<?>, Boolean> results;
        synchronized (this.pendingResults) {
            // The loops below work on these copies, so changes made to the live maps while
            // requests are being failed cannot disturb the iteration.
            results = new HashMap<BasePendingResult<?>, Boolean>(this.pendingResults);
        }
        final Map<PendingTask<?>, Boolean> taskSources;
        synchronized (this.pendingTaskSources) {
            taskSources = new HashMap<PendingTask<?>, Boolean>(this.pendingTaskSources);
        }
        for (final Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
            if (!failAll && !entry.getValue()) {
                continue;
            }
            entry.getKey().forceFailureUnlessReady(status);
        }
        for (final Map.Entry<PendingTask<?>, Boolean> entry : taskSources.entrySet()) {
            if (!failAll && !entry.getValue()) {
                continue;
            }
            entry.getKey().trySetException(new StatusException(status));
        }
    }
    
    public final boolean hasPendingRequests() {
        // True while either map holds an entry; keys already garbage collected no longer count.
        return !this.pendingResults.isEmpty() || !this.pendingTaskSources.isEmpty();
    }
}
