/*
 * Passes the activity to sdk.udm.l().openSession when it is non-null; a null activity only logs an
 * info-level message, and no session is opened.
 */
package unnamed

import android.app.Activity
import unnamed.BrazeLogger.Priority.I
import unnamed.BrazeLogger.brazelog

internal class OpenSessionAction(
    private val activity: Activity?,
    private val sdk: SdkInstanceProvider
) : () -> Unit {
    override fun invoke(): Unit = if (activity == null) {
        sdk.brazelog(I, message = nullActivityMessage)
    } else {
        sdk.udm.l().openSession(activity)
    }
}
