/*
 * Applies a captured consent bundle to its ClientHolder2 when run, but only while the host reports
 * no google app id; otherwise it only logs.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentRunnable implements Runnable {
  public final ClientHolder2 owner;

  public final Bundle params;

  public final long timestamp;

  public ConsentRunnable(ClientHolder2 owner , Bundle params , long timestamp) {
    this.owner = owner;
    this.params = params;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    ClientHolder2 owner = this.owner;
    Bundle params = this.params;
    long timestamp = this.timestamp;
    // Without a google app id the consent from the bundle is applied directly
    if (TextUtils.isEmpty(owner.host.getAppIdProvider().getGoogleAppId())) {
      // The timestamp is the one captured at construction, not the moment run executes.
      owner.setConsent(params , 0, timestamp);
    }
    else {
      owner.host.getLogger().getChannel().log("Using developer consent only; google app id found");
    }
  }
}
