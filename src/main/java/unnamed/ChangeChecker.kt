package unnamed

import android.view.View

/**
 * Remembers on a view the data that was last bound to it, so that a rebind with the same data can
 * be skipped.
 */
object ChangeChecker {

    /**
     * Returns true when [data] differs from the data last bound to [view] and then stores it;
     * false when the view already shows equal data (two nulls count as equal).
     */
    @JvmStatic
    fun isChanged(view: View, data: Any?): Boolean {
        if (view.getTag(R.id.data) == data) {
            return false
        }
        view.setTag(R.id.data, data)
        return true
    }
}

/** [ChangeChecker.isChanged] for this view. */
fun View.isChanged(data: Any?): Boolean = ChangeChecker.isChanged(this, data)
