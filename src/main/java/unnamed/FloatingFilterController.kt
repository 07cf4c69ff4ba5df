/*
 * Animates floating app bar pieces in response to scroll callbacks from a RecyclerScrollTracker,
 * which are registered once in init. onShow and onHide slide the whole container in and out
 * through animationQueue, and each animation calls the release function it was given when the
 * animation ends. The filter button moves separately through two reused animators: it hides while
 * scrolling down and shows on upward scroll, on idle, or when the list has no measurable extent.
 * The top button appears once the list is scrolled at least half a screen, and only while
 * isActiveTop is true.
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

/**
 * Duration in milliseconds shared by both container slides and both filter button animators.
 */
private const val ANIMATION_DURATION = 250L

class FloatingFilterController(private val baseSlidingHelper: RecyclerScrollTracker, appBar: AppBarFloatingContainer) {
    /**
     * Held weakly, and every use goes through get()?., so calls become no-ops once the container
     * is gone.
     */
    private val appBarRef = WeakReference(appBar)
    /**
     * Each block passed to animate receives a release function, which onShow and onHide invoke
     * from onAnimationEnd.
     */
    private val animationQueue = AnimationMutex()
    var isActiveTop = true

    /**
     * setAutoCancel(true) makes starting this animator cancel a running ObjectAnimator with the
     * same target and property, so a show interrupts a hide on TRANSLATION_Y.
     */
    private val showAnimator = ObjectAnimator().apply {
        duration = ANIMATION_DURATION
        setTarget(appBar.btnFloatingFilter)
        setAutoCancel(true)
    }
    /**
     * Kept as a separate instance so the isRunning check in hideFilterButton sees only hide
     * animations.
     */
    private val hideAnimator = ObjectAnimator().apply {
        duration = ANIMATION_DURATION
        setTarget(appBar.btnFloatingFilter)
        setAutoCancel(true)
    }

    init {
        baseSlidingHelper.addOnShowCallback(::onShow)
        baseSlidingHelper.addOnHideCallback(::onHide)
        baseSlidingHelper.addOnScrolledCallback(::onScrolledTop)
        baseSlidingHelper.addOnScrolledCallback(::onScrolledFilter)
        baseSlidingHelper.addOnScrollStateChangedCallback(::onScrollChangedFilter)
    }

    fun setIsActiveTop(isActiveTop: Boolean) {
        this.isActiveTop = isActiveTop
    }

    /**
     * Stops any fling before jumping to position 0, so the fling can't carry the list away again,
     * then hides the top button directly and brings the filter button back before resetting the
     * tracker.
     */
    fun onTopClick(){
        baseSlidingHelper.recyclerView?.apply {
            stopScroll()
            scrollToPosition(0)
            appBarRef.get()?.setFloatingTopVisible(false)
            showFilterButton()
            baseSlidingHelper.reset()
        }
    }
    /**
     * Slides the container back to translationY 0 and makes appBarView visible at the start,
     * because onHide leaves it INVISIBLE.
     */
    private fun onShow(){
        animationQueue.animate { release ->
            appBarRef.get()?.let { view ->
                val anim = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
                ).apply {
                    duration = ANIMATION_DURATION
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            view.appBarView.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }

                    })
                    // Separate listener whose only job is to hand the mutex back when the slide
                    // finishes.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            release()
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                }
                anim.start()
            }
        }
    }
    /**
     * Slides the container down by appBarView's measured height; for a height of 56 px the target
     * translationY is 56.
     */
    private fun onHide() {
        animationQueue.animate { release ->
            appBarRef.get()?.let { view ->
                val anim = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y,
                        view.appBarView.measuredHeight.toFloat()
                    )
                ).apply {
                    duration = ANIMATION_DURATION
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // Hidden only after the slide completes, so the bar stays visible
                            // while it moves out.
                            view.appBarView.visibility = View.INVISIBLE
                            release()
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                }
                anim.start()
            }
        }
    }

    private fun showFilterButton() {
        appBarRef.get()?.let { view ->
            view.btnFloatingFilter?.let { fab ->
                if (fab.visibility == View.VISIBLE) {
                    if (!showAnimator.isRunning) {
                        showAnimator.setValues(
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
                        )
                        showAnimator.start()
                    }
                }
            }
        }
    }

    private fun hideFilterButton() {
        appBarRef.get()?.let { view ->
            view.btnFloatingFilter?.let { fab ->
                if (fab.visibility == View.VISIBLE) {
                    if (!hideAnimator.isRunning) {
                        // Target is the button's own measured height, so a 48 px button ends 48 px
                        // below its rest position.
                        hideAnimator.setValues(
                            PropertyValuesHolder.ofFloat(
                                View.TRANSLATION_Y,
                                fab.measuredHeight.toFloat()
                            )
                        )
                        hideAnimator.start()
                    }
                }
            }
        }

    }

    /**
     * Reaching SCROLL_STATE_IDLE always brings the button back, even after a downward scroll hid
     * it.
     */
    private fun onScrollChangedFilter(rv: RecyclerView, state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            showFilterButton()
        }
    }

    private fun onScrolledFilter(rv: RecyclerView, dx: Int, dy: Int) {
        // Zero extent or range means the list has nothing measurable to scroll, so the button is
        // kept shown.
        if (rv.computeVerticalScrollExtent() == 0 || rv.computeVerticalScrollRange() == 0) {
            showFilterButton()
            return
        }
        // Only a positive dy (scrolling down) hides the button; dy of 0 or below shows it.
        if (dy.sign > 0) {
            hideFilterButton()
        } else {
            showFilterButton()
        }
    }

    private fun onScrolledTop(rv: RecyclerView, dx: Int, dy: Int){
        if(!isActiveTop) return
        val extend = rv.computeVerticalScrollExtent()
        val range = rv.computeVerticalScrollRange()
        // With extent 1000 the top button shows at offset 500 and hides at offset 499.
        appBarRef.get()?.apply { setFloatingTopVisible(extend != 0 && range != 0 && rv.computeVerticalScrollOffset() >= (extend/2)) }
    }
}
