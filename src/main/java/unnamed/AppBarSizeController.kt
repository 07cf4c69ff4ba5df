/*
 * Animates the web view's bottom margin between 0 and the bottom view's height, so page content
 * ends above the bar instead of under it. A new page calls initState, resizeWebView sets the
 * margin at once, changeSize animates it, and checkWebViewSize decides after load whether the bar
 * shows at all. Only one animator exists at a time: each size change cancels the previous one, and
 * isAnimRunning follows the live animator's start, end and cancel.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Keeps the web view's bottom clear of the app bar at the bottom of the web screen
 * (WebViewGnbAppBarFragment). While the app bar shows, the web view's bottom margin is the height
 * of [bottomView], the space the bar takes; when the bar hides, the margin goes back to 0.
 * Size changes are animated; the screen ignores scrolls while one runs ([isAnimRunning]).
 *
 * [isAppBarGone] tells whether the screen's app bar is gone; [onShowStateChanged] asks the screen
 * to show or hide its app bar after a page finished ([checkWebViewSize]).
 */
class AppBarSizeController(
    private val webView: View?,
    private val bottomView: View?,
    private val isAppBarGone: () -> Boolean,
    private val onShowStateChanged: (ShowState) -> Boolean
) {

    enum class ShowState { SHOW, HIDE }

    enum class SizeMode { EXTEND, REDUCE }

    /** Whether the current page shows the app bar (its appbar item's showYn; true without one). */
    var hasAppbarInPage: Boolean = true

    /**
     * Set only by the animator's listener, so it is false between animations and after any cancel.
     */
    var isAnimRunning: Boolean = false
        private set

    private var animator: ValueAnimator? = null

    /** A new page starts: any running size change stops; the page counts as having an app bar. */
    fun initState() {
        animator?.cancel()
        animator = null
        isAnimRunning = false
        hasAppbarInPage = true
    }

    /**
     * Sets the web view's bottom margin at once for a page with ([hasAppbar]) or without an app
     * bar: the bar's space while the page has it and the bar is not gone, else 0.
     */
    fun resizeWebView(hasAppbar: Boolean) {
        // Cancelled first, so that a running animation cannot overwrite this margin on its next
        // frame.
        animator?.cancel()
        setBottomMargin(if (hasAppbar && !isAppBarGone()) appBarHeight() else 0)
    }

    /**
     * Animates the web view's bottom margin: [SizeMode.EXTEND] makes room for the app bar (only
     * on a page that has one), [SizeMode.REDUCE] gives the room back to the page.
     */
    fun changeSize(mode: SizeMode) {
        // On a page without an app bar, EXTEND also ends at 0, the same as REDUCE.
        val target = if (mode == SizeMode.EXTEND && hasAppbarInPage) appBarHeight() else 0
        val params = webView?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val from = params.bottomMargin
        // There is nothing to animate when the margin already equals the target, e.g. after EXTEND
        // twice in a row.
        if (from == target) {
            return
        }
        animator?.cancel()
        // Example: going from 0 to a bottom view 150px tall, the margin steps through the ints 0
        // to 150 over 200ms.
        animator = ValueAnimator.ofInt(from, target).apply {
            duration = ANIM_DURATION
            addUpdateListener { setBottomMargin(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isAnimRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimRunning = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimRunning = false
                }
            })
            start()
        }
    }

    /**
     * After a page finished: the app bar shows on a page that has one and is taller than
     * [rootView] without the app bar (so the bar can scroll away); otherwise it is hidden. This
     * is the same rule the screen applies on scroll.
     */
    fun checkWebViewSize(rootView: View?) {
        if (rootView == null) {
            return
        }
        val pageHeight = WebViewSizeUtils.getDisplayHeight(webView)
        // Example: the root is 2000px and 53dp comes to 159px, giving 2000 - 159 = 1841. That is
        // below a 2500px page, so the page scrolls and SHOW is requested.
        val scrollable = rootView.height - Math.round(APP_BAR_HEIGHT_DP.toPx()) < pageHeight
        onShowStateChanged(if (hasAppbarInPage && scrollable) ShowState.SHOW else ShowState.HIDE)
    }

    /**
     * 0 while bottomView is null or not yet laid out, which leaves the web view without a margin.
     */
    private fun appBarHeight(): Int = bottomView?.height ?: 0

    private fun setBottomMargin(margin: Int) {
        // With no web view, or a parent that gives no margin params, every size change does
        // nothing.
        val view = webView ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Layout params are reassigned only on a real change, since each assignment requests a
        // layout pass, and this can run once per animation frame.
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin
            view.layoutParams = params
        }
    }

    private companion object {
        const val ANIM_DURATION = 200L

        /** The app bar's height, as the screen's scroll rule uses it. */
        const val APP_BAR_HEIGHT_DP = 53
    }
}
