/*
 * Lets a CS bot screen live inside another CS screen. Closing it removes only this fragment from
 * the manager that holds it, while clearAllFragments climbs to the nearest CSParentBaseFragment
 * ancestor and closes that one.
 */
package com.minolio.base.presentation.csbot.fragment.base

import androidx.fragment.app.Fragment
import unnamed.KeyboardUtils

/**
 * Screen shown inside a [CSParentBaseFragment] (added to the parent's child fragment manager by
 * [CSParentBaseFragment.addChildFragment]); closing it removes it from the parent only.
 */
abstract class CSChildBaseFragment : CSAbstractFragment() {

    /** The hosting CS screen, null while detached. */
    val parentCSFragment: CSParentBaseFragment?
        get() {
            var parent: Fragment? = parentFragment
            // Climbs past any fragments in between that are not CS parents; the result is null
            // when no ancestor is one.
            while (parent != null && parent !is CSParentBaseFragment) {
                parent = parent.parentFragment
            }
            return parent as? CSParentBaseFragment
        }

    override fun removeScreen() {
        KeyboardUtils.hide(activity)
        // A fragment that is not added has no manager to remove it from, so only the keyboard is
        // hidden.
        if (!isAdded) {
            return
        }
        try {
            // Allowing state loss lets the close go through after the activity has saved its
            // state; an exception is only printed.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the whole CS screen that hosts this one.
     */
    override fun clearAllFragments() {
        // Without a CS parent, the screen closes only itself.
        parentCSFragment?.clearAllFragments() ?: onClose()
    }
}
