/*
 * Wraps one fragment manager to put a layer fragment over a container and to hold a list's scroll
 * state between openings; this class itself never reads or writes scrollState.
 */
package unnamed

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Opens the LNB filter layer over a screen (in that screen's child fragment manager) and keeps the
 * list's scroll state while the layer is closed, so that it opens again where it was left.
 */
class LnbFilterStackManager(private val fragmentManager: FragmentManager) {

    /** The layout manager state saved when the layer closed; null once restored. */
    var scrollState: Parcelable? = null

    /**
     * Adds the fragment on top of the container at once, allowing state loss, as the screens do for
     * their other layers.
     */
    fun show(@IdRes containerViewId: Int, fragment: Fragment) {
        // Committing now means the layer is attached by the time show returns; the tag is the
        // fragment's simple class name, so two layers of the same class share one tag.
        fragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragment.javaClass.simpleName)
            .commitNowAllowingStateLoss()
    }
}
