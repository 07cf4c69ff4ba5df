/*
 * Maps scroll callbacks to a floating app bar container: when a touch is released, the scroll mode
 * decides whether the bar slides out or back in and whether the floating top and filter controls
 * show. The container is held weakly, so every action does nothing once the container is gone.
 */
package unnamed

import android.view.View
import com.minolio.base.presentation.appbar.view.containter.AbstractAppBarFloatingContainer
import java.lang.ref.WeakReference

class AppBarScrollController(appBarView: AbstractAppBarFloatingContainer) : ScrollEventListener2 {

    /**
     * Weak so the controller does not keep the view alive; each helper checks get() for null
     * first.
     */
    val containerRef = WeakReference(appBarView)

    private fun hideAppBar() {
        containerRef.get()?.apply {
            animate()
                .translationY(appBarView.height.toFloat())
                .setDuration(ShopConstants.UPDOWN_SLIDING_DURATION)
                .withEndAction {
                    // Set in the end action so the bar stays drawn while it slides out.
                    appBarView.visibility = View.INVISIBLE
                }
                .start()
        }
    }

    private fun hideFloatingFilter() {
        containerRef.get()?.setFloatingFilterVisible(false)
    }

    private fun hideFloatingTop() {
        containerRef.get()?.setFloatingTopVisible(false)
    }

    /**
     * Shows the bar and drops the floating top control, the state that belongs at scroll position
     * zero.
     */
    fun resetAppBarToTop() {
        showAppBar()
        hideFloatingTop()
    }

    private fun showFloatingFilter() {
        containerRef.get()?.setFloatingFilterVisible(true)
    }

    private fun showFloatingTop() {
        containerRef.get()?.setFloatingTopVisible(true)
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        /** 맨 첫번째 포지션 체크 */
        if (scrollY == 0) {
            hideFloatingTop()
        }
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollMode2) {
        // UP hides the bar and filter and shows the floating top; DOWN brings back the bar and
        // filter; HIDE_VIEW is UP without touching the filter; STOP only restores the filter; any
        // other mode is ignored.
        when (scrollState) {
            ScrollMode2.UP -> {
                hideAppBar()
                showFloatingTop()
                hideFloatingFilter()
            }

            ScrollMode2.DOWN -> {
                showAppBar()
                showFloatingFilter()
            }

            ScrollMode2.FORCE_TOP ->  {
                resetAppBarToTop()
            }

            ScrollMode2.HIDE_VIEW -> {
                hideAppBar()
                showFloatingTop()
            }

            ScrollMode2.STOP -> {
                showFloatingFilter()
            }

            else -> return
        }
    }

    override fun onDownMotionEvent() {

    }

    fun showAppBar() {
        containerRef.get()?.apply {
            animate()
                .translationY(0f)
                .setDuration(ShopConstants.UPDOWN_SLIDING_DURATION)
                .withStartAction {
                    // Made visible before the slide so the bar is drawn as it comes back in.
                    appBarView.visibility = View.VISIBLE
                }
                .start()
        }
    }
}
