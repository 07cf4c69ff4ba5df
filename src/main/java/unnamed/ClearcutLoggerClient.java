/*
 * Sets up a Google Play services API client for com.google.android.gms.clearcut.a.API with no
 * options and an ApiErrorMapper. It sends each zze request as a ClearcutWriteRequest through
 * doBestEffortWrite and returns the pending Status.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public final class ClearcutLoggerClient extends GoogleApi<Api.ApiOptions.NoOptions> implements ClearcutLogger {
    public ClearcutLoggerClient(@NonNull Context context) {
        super(context, com.google.android.gms.clearcut.a.API, (Api.ApiOptions) null, new ApiErrorMapper());
    }

    public static ClearcutLogger createClient(@NonNull Context context) {
        return new ClearcutLoggerClient(context);
    }

    @Override
    public final PendingResult<Status> writeLogEvent(zze request) {
        // The request is paired with this client's GoogleApiClient view before it is handed to the
        // best-effort write.
        return doBestEffortWrite(new ClearcutWriteRequest(request, asGoogleApiClient()));
    }
}
