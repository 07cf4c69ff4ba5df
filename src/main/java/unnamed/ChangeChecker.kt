/*
 * Uses the view's own tag as its memory of the last bound data, so it needs no other state and
 * overwrites any other tag on that view.
 */
package unnamed

import android.view.View

/**
 * Remembers on a view the data that was last bound to it, so that a rebind with the same data can
 * be skipped.
 */
object ChangeChecker {

    /**
     * Returns true when [data] differs from the data last bound to [view] and then keeps it as the
     * view's tag, where the holders' click handlers read it back; false when the view already shows
     * equal data (two nulls count as equal).
     */
    @JvmStatic
    fun isChanged(view: View, data: Any?): Boolean {
        // Kotlin == calls equals, so two distinct but equal data objects count as unchanged, and
        // the tag keeps the older instance.
        if (view.tag == data) {
            return false
        }
        view.tag = data
        return true
    }
}

/** [ChangeChecker.isChanged] for this view. */
fun View.isChanged(data: Any?): Boolean = ChangeChecker.isChanged(this, data)
