/*
 * Animates the search query text from a given screen point to the search field in the top bar,
 * with both points shifted by the visible-frame top and the action bar. animate builds a floating
 * TextView, computes the target, and hands a 200 ms animator to the navigator; listeners add the
 * view on start and remove it on end or cancel.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.minolio.base.SsgApplication
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * gnbView is only searched for its etSearchQuery child; the parent view itself is not kept.
 */
class SearchQueryAnimator(bridgeCallback: BridgeCallback, gnbView: View) {
    /**
     * Held weakly; each use reads it again and skips the work once it is cleared.
     */
    private val bridgeCallbackRef = WeakReference(bridgeCallback)
    private val gnbViewRef = WeakReference(gnbView.findViewById<View>(R.id.etSearchQuery))
    private val tempRect = Rect()

    /**
     * fromLocation holds the query's on-screen x and y and is rewritten in place; onEnd is posted
     * to the main thread after the end.
     */
    fun animate(searchInfo: SearchInfo, fromLocation: IntArray, searchFlag: Boolean, onEnd: () -> Unit = {}) {
        bridgeCallbackRef.get()?.let { bridgeCallback ->
            // 화면 표시 영역(및 액션바) 기준 좌표로 보정
            tempRect.setEmpty()
            bridgeCallback.fragmentActivity.window.decorView.getWindowVisibleDisplayFrame(tempRect)
            // Converts to content coordinates, e.g. y 300 with a visible frame top of 60 and a 56
            // px action bar ends as 184.
            fromLocation[1] -= tempRect.top
            if (DisplayUtils.isActionBarShowing(bridgeCallback.fragmentActivity)) {
                fromLocation[1] -= DisplayUtils.getActionBarHeight(bridgeCallback.fragmentActivity)
            }
            gnbViewRef.get()?.let { gnbView ->
                val toLocation = IntArray(2)
                gnbView.getLocationOnScreen(toLocation)
                // The target gets the same two offsets as the start point, keeping both in one
                // coordinate space.
                toLocation[1] -= tempRect.top
                if (DisplayUtils.isActionBarShowing(bridgeCallback.fragmentActivity)) {
                    toLocation[1] -= DisplayUtils.getActionBarHeight(bridgeCallback.fragmentActivity)
                }
                val animQueryTextView = createQueryTextView().apply {
                    text = searchInfo.query
                    x = fromLocation[0].toFloat()
                    y = fromLocation[1].toFloat()
                }
                // The new view has not been laid out, so its full height is estimated as
                // getEstimateHeight plus top and bottom padding.
                val animTargetY = animQueryTextView.getEstimateHeight() + animQueryTextView.paddingTop + animQueryTextView.paddingBottom
                // Offsets by the padding difference so both texts start at one x, e.g. field x 40,
                // padding 16 px and 7 px give 49.
                val toTranslationX = (toLocation[0] + (gnbView.paddingLeft - animQueryTextView.paddingLeft)).toFloat()
                // Centres the view on the field, e.g. top 100, measured height 48 and estimated
                // height 20 give 100 + 24 - 10 = 114.
                val centerY = toLocation[1] + (gnbView.measuredHeight / 2 - animTargetY / 2)
                val toTranslationY: Float = centerY.toFloat()
                // Each translation runs from its current value, which the x and y assignments set
                // to the start point, to the target.
                val queryAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(animQueryTextView,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, toTranslationX),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, toTranslationY))
                queryAnimator.interpolator = DecelerateInterpolator()
                queryAnimator.addListener(object : Animator.AnimatorListener {
                    // The view joins the screen only when the animator starts, and only if the
                    // screen's root is a ViewGroup.
                    override fun onAnimationStart(animation: Animator) {
                        (bridgeCallback.screen.view as? ViewGroup)?.addView(animQueryTextView)
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                queryAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        // Both tasks are posted to the main looper, so they run after the listener
                        // returns, onEnd first and then removal of the floating view.
                        Handler(Looper.getMainLooper()).post(object : Runnable {
                            override fun run() {
                                onEnd.invoke()
                            }
                        })
                        Handler(Looper.getMainLooper()).post(object : Runnable{
                            override fun run() {
                                (bridgeCallback.screen.view as? ViewGroup)?.removeView(animQueryTextView)
                            }
                        })
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                queryAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    // On cancel the floating view is removed at once instead of through a posted
                    // task.
                    override fun onAnimationCancel(animation: Animator) {
                        (bridgeCallback.screen.view as? ViewGroup)?.removeView(animQueryTextView)
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                queryAnimator.duration = 200
                queryAnimator.interpolator = DecelerateInterpolator()
                // Nothing here starts the animator; it goes to addSearchResultModuleFragment with
                // the mall, search info and flag.
                SearchNavigator2.addSearchResultModuleFragment(bridgeCallback.displayMall, searchInfo, searchFlag, queryAnimator)
            }
        }
    }

    /**
     * Uses the screen's context while the callback and its screen exist, otherwise the activity
     * context held by SsgApplication.
     */
    private fun resolveContext(): Context {
        val bridgeCallback = bridgeCallbackRef.get()
        val screen = bridgeCallback?.screen
        val context = if (bridgeCallback == null) null else if (screen == null) null else screen.context
        return context ?: SsgApplication.sActivityContext
    }

    private fun createQueryTextView(): TextView {
        val ctx = resolveContext()
        return TextView(ctx).apply {
            id = View.generateViewId()
            includeFontPadding = false
            setTextColor(Color.parseColor("#373737"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            gravity = Gravity.CENTER
            setTypeface(Typeface.DEFAULT_BOLD)
            val horizontalPadding = 7.toPx().roundToInt()
            val verticalPadding = 2.toPx().roundToInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            setBackgroundResource(DrawableIds2.shape_search_result_query_anim_bg)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
