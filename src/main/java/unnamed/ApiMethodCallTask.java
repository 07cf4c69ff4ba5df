/*
 * Wraps one API method call as a queued task. execute runs the call against the holder's client
 * and turns any RuntimeException into a failure status with code 10. notifyListener registers the
 * same call with the tracker as a pending result.
 */
package unnamed;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ApiMethodCallTask<A extends com.google.android.gms.common.api.internal.a<? extends StatusResult, ClearcutApiOptions.ApiClient>> extends ApiTask {
    public final A method;

    public ApiMethodCallTask(int type, A method) {
        super(type);
        this.method = Preconditions2.checkNotNull(method, "Null methods are not runnable.");
    }

    @Override
    public final void setFailureStatus(@NonNull Status status) {
        // setFailedResult may throw IllegalStateException; it is caught and dropped, so that
        // failure goes no further.
        try {
            method.setFailedResult(status);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final void execute(ApiClient2.ApiKeyHolder<?> holder) throws DeadObjectException {
        try {
            method.run(holder.getClient());
        } catch (RuntimeException e) {
            setFailureException(e);
        }
    }

    @Override
    public final void setFailureException(@NonNull Exception e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // Builds "SimpleName: message", for example "IllegalArgumentException: bad id".
        // String.valueOf makes a null message print as "null", and the length sum only sizes the
        // buffer.
        StringBuilder builder = new StringBuilder(String.valueOf(simpleName).length() +
                2 + String.valueOf(localizedMessage).length());
        builder.append(simpleName).append(": ").append(localizedMessage);
        setFailureStatus(new Status(10, builder.toString()));
    }

    @Override
    public final void notifyListener(@NonNull PendingRequestTracker tracker, boolean doWait) {
        tracker.addPendingResult(method, doWait);
    }
}
