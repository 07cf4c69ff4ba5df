/*
 * Contract for showing an in-app message view on an activity and closing it again.
 */
package unnamed

import android.app.Activity
import android.view.View

interface InAppMessageDisplay {
    fun open(activity: Activity)
    fun close()
    val inAppMessage: InAppMessage
    val inAppMessageView: View
    val isAnimatingClose: Boolean
}
