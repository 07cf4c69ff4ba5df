/*
 * Forwards a fragment activity to ActivityHelperImpl for prepare or release, and does nothing when
 * the activity is null.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

object ActivityHelper {

    @JvmStatic
    fun prepare(activity: FragmentActivity?) {
        activity?.let { ActivityHelperImpl.prepare(it) }
    }


    @JvmStatic
    fun release(activity: FragmentActivity?) {
        activity?.let { ActivityHelperImpl.release(it) }
    }

}
