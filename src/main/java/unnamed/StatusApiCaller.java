/*
 * ApiCaller that wraps itself and the given client handle in a StatusCall, executes it through
 * that handle and returns the resulting pending Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** ApiCaller whose call yields a Status. */
public final class StatusApiCaller implements ApiCaller {

  @Override
  public final PendingResult<Status> call(ApiClientHandle apiClientHandle) {
    return apiClientHandle.execute(new StatusCall(this, apiClientHandle));
  }
}
