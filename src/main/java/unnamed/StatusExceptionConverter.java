/*
 * Turns a Play services Status into an Exception by delegating to
 * StatusExceptionFactory.fromStatus.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements StatusExceptionFactory2 {
  @Override
  @RecentlyNonNull
  public Exception getException(@RecentlyNonNull Status status) {
    return StatusExceptionFactory.fromStatus(status);
  }
}
