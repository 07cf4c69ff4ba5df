/*
 * Base API call whose failed result is the given Status itself, returned unchanged as the
 * StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusFailureResultBase extends BaseApiCall {
    public StatusFailureResultBase(ApiClientHandle apiClientHandle) {
        super(apiClientHandle);
    }

    @Override
    public StatusResult createFailedResult(Status status) {
        return status;
    }
}
