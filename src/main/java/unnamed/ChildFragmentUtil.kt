/*
 * Fragment extensions for finding and removing child fragments, removing a fragment from its
 * parent, and deferring work until the view exists. The lookup and removal helpers catch any
 * exception, print it and carry on, so callers never see a failure. Removals are committed
 * allowing state loss, so they may run even after state is saved.
 */
@file:JvmName("ChildFragmentUtil")

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.minolio.base.presentation.BaseFragment

fun Fragment.getChildFragment(): BaseFragment? {
    return try {
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) return null
        // Takes the last BaseFragment in list order; gives null when no fragment matches.
        fragments.findLast { it is BaseFragment } as? BaseFragment
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Fragment.postOnView(action: () -> Unit) {
    viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
        override fun onChanged(owner: LifecycleOwner?) {
            if (owner != null) {
                // Unregisters on the first non-null owner so the action is posted only once, after
                // a view lifecycle exists.
                viewLifecycleOwnerLiveData.removeObserver(this)
                view?.post(action)
            }
        }
    })
}

fun Fragment.removeAllChildFragments() {
    try {
        val fragments = childFragmentManager.fragments
        val reversed = fragments.reversed()
        if (reversed.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                reversed.forEach {
                    remove(it)
                }
            }.commitAllowingStateLoss()
        }
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

fun Fragment.removeFromParent() {
    try {
        // Only a fragment nested in a parent is removed; a top-level fragment is left alone.
        if (parentFragment != null) {
            parentFragmentManager.beginTransaction().apply {
                remove(this@removeFromParent)
            }.commitAllowingStateLoss()
        }
    } catch (e: Exception) {
        e.printStackTrace()

    }
}
