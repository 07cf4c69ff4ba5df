package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Builds the overlay container that a module fragment lays over its list (createOverlayView) and
 * keeps its id, under which the fragment and its holders add the filter and selection panels.
 */
class AboveViewHelper {

    /** The id of the overlay container; the same for every view this helper builds. */
    val aboveParentViewId: Int = View.generateViewId()

    /** An empty full-size container with [aboveParentViewId]; touches pass through it to the list. */
    fun getAboveView(fragment: Fragment): View =
        FrameLayout(fragment.requireContext()).apply { id = aboveParentViewId }
}
