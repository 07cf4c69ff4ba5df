/*
 * Single hook for starting a service from a context and intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ServiceStarter {

    void doStartService(final Context context, final Intent serviceIntent);

}
