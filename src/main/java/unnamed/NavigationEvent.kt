/*
 * Navigation requests: either a page position with an offset defaulting to 0, or a fragment to
 * show.
 */
package unnamed

import com.minolio.base.presentation.BaseFragment

sealed class NavigationEvent {
    class PageEvent(
        val position: Int,
        val offset: Int = 0
    ) : NavigationEvent()
    class FragmentEvent(val fragment: BaseFragment) : NavigationEvent()
}
