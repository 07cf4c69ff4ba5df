/*
 * Slides a floating app bar and its floating filter button in and out in response to list
 * scrolling, and drives its scroll-to-top button. ScrollHideHelper decides when to show or hide
 * the bar and forwards raw scroll events. Bar animations run through animationQueue, and each one
 * calls its unlock callback when it ends. The filter button uses its own two reusable animators
 * instead, so it reacts to every scroll step. The container is held only weakly, so each entry
 * point returns early once it has been cleared.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer
import java.lang.ref.WeakReference
import kotlin.math.sign

class AppBarFloatingSlider(
    private val slidingHelper: ScrollHideHelper,
    appBar: AppBarFloatingContainer,
) {
    /**
     * Weak so that this slider does not keep the container alive; every use reads it again and
     * tolerates null.
     */
    private val appBarRef: WeakReference<AppBarFloatingContainer?> = WeakReference(appBar)
    /**
     * Bar show and hide blocks are handed to this with an unlock callback, which the animation's
     * end listener invokes.
     */
    private val animationQueue = AnimationMutex()
    private val showFilterAnimator =
        ObjectAnimator().apply {
            duration = 250L
            setTarget(appBar.btnFloatingFilter)
            // Auto-cancel lets starting this animator cancel another running animator on the same
            // target and property, so a show can interrupt a half-finished hide.
            setAutoCancel(true)
        }
    private val hideFilterAnimator =
        ObjectAnimator().apply {
            duration = 250L
            setTarget(appBar.btnFloatingFilter)
            setAutoCancel(true)
        }

    init {
        // Both scroll callbacks receive every scroll event: the first toggles the top button, the
        // second moves the filter.
        slidingHelper.addOnShowCallback { showAppBar() }
        slidingHelper.addOnHideCallback { hideAppBar() }
        slidingHelper.addOnScrolledCallback { rv, dx, dy -> onScrolledTop(rv, dx, dy) }
        slidingHelper.addOnScrolledCallback { rv, dx, dy -> onScrolledFilter(rv, dx, dy) }
        slidingHelper.addOnScrollStateChangedCallback { rv, newState -> onScrollIdle(rv, newState) }
    }

    private fun hideAppBar() {
        animationQueue.animate { unlock ->
            val appBar = appBarRef.get() ?: return@animate
            // Moves the container down by the bar's measured height, e.g. a height of 168 gives
            // translationY 168, so the bar ends just out of view.
            val hideAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    appBar,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, appBar.appBarView.measuredHeight.toFloat()),
                ).apply {
                    duration = 250L
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // Made invisible only after the slide finishes, so the bar stays
                                // drawn while it moves.
                                appBar.appBarView.visibility = View.INVISIBLE
                                unlock()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        },
                    )
                }
            hideAnimator.start()
        }
    }

    private fun showAppBar() {
        animationQueue.animate { unlock ->
            val appBar = appBarRef.get() ?: return@animate
            val showAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    appBar,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                ).apply {
                    duration = 250L
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // Made visible at start rather than end, otherwise the bar would
                                // slide in while still invisible.
                                appBar.appBarView.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {}

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        },
                    )
                    // The second listener only releases the queue at the end of the show
                    // animation.
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                unlock()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        },
                    )
                }
            showAnimator.start()
        }
    }

    private fun hideFloatingFilter() {
        val appBar = appBarRef.get() ?: return
        // A filter button that is missing or not VISIBLE is left alone, so a hidden or gone button
        // is never animated.
        val filter = appBar.btnFloatingFilter?.takeIf { it.visibility == View.VISIBLE } ?: return
        // Repeated scroll events during a running hide are ignored instead of restarting it from
        // the current position.
        if (hideFilterAnimator.isRunning) return
        // Targets are recomputed on each call because the button's measured height may change
        // between calls.
        hideFilterAnimator.setValues(
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, filter.measuredHeight.toFloat()),
        )
        hideFilterAnimator.start()
    }

    private fun showFloatingFilter() {
        val appBar = appBarRef.get() ?: return
        val filter = appBar.btnFloatingFilter?.takeIf { it.visibility == View.VISIBLE } ?: return
        if (showFilterAnimator.isRunning) return
        showFilterAnimator.setValues(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f))
        showFilterAnimator.start()
    }

    private fun onScrolledTop(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        val appBar = appBarRef.get() ?: return
        // Shows the top button once the scrolled offset reaches half a screen: with extent 1000,
        // offset 500 turns it on and offset 499 turns it off; an unmeasured list (zero extent or
        // range) turns it off.
        appBar.setFloatingTopVisible(
            recyclerView.computeVerticalScrollExtent() != 0 &&
            recyclerView.computeVerticalScrollRange() != 0 &&
            recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollExtent() / 2
        )
    }

    private fun onScrolledFilter(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // With no measurable content the filter is kept shown instead of reacting to dy.
        if (recyclerView.computeVerticalScrollExtent() == 0 || recyclerView.computeVerticalScrollRange() == 0) {
            showFloatingFilter()
        } else {
            // Positive dy (content moving up) hides the filter; zero or negative dy shows it.
            when (dy.sign) {
                1 -> hideFloatingFilter()
                else -> showFloatingFilter()
            }
        }
    }

    private fun onScrollIdle(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // Brings the filter back whenever scrolling settles, even if the last step hid it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            showFloatingFilter()
        }
    }

    fun onTopClick() {
        val recyclerView = slidingHelper.recyclerView ?: return
        // Stopping the running fling first keeps it from carrying on after the jump to position 0.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        appBarRef.get()?.setFloatingTopVisible(false)
        showFloatingFilter()
        // Resetting the helper after the jump lets its show/hide tracking start over from the top.
        slidingHelper.reset()
    }
}
