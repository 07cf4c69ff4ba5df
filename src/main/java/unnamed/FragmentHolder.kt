/*
 * Wraps either a platform fragment or an AndroidX fragment so callers can reach its activity and
 * start an activity for a result through one type. Both methods check the support fragment first.
 */
package unnamed

import android.app.Activity
import android.app.Fragment
import android.content.Intent

internal class FragmentHolder {

    /**
     * Only one of the two fragment fields is ever set, by whichever constructor ran; the other
     * stays null.
     */
    var nativeFragment: Fragment? = null
        private set
    var supportFragment: androidx.fragment.app.Fragment? = null
        private set

    constructor(fragment: Fragment) {
        nativeFragment = fragment
    }

    constructor(fragment: androidx.fragment.app.Fragment) {
        supportFragment = fragment
    }

    fun getActivity() : Activity? {
        return when {
            (supportFragment != null) -> supportFragment?.activity
            (nativeFragment != null) -> nativeFragment?.activity
            else -> null
        }
    }

    fun startActivityForResult(intent: Intent?, requestCode: Int) {
        when {
            (supportFragment != null) -> intent?.let { supportFragment?.startActivityForResult(it, requestCode) }
            (nativeFragment != null) -> nativeFragment?.startActivityForResult(intent, requestCode)
        }
    }
}
