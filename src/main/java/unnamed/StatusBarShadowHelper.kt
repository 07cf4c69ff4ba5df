/*
 * Darkens the system bar toward black and later restores it. The darkening follows either a moving
 * view's position fraction or a value animator. init stores the current bar color and light-icon
 * flag in shared fields, and every blend and the onDestroy restore start from them. init should
 * run first, or the blends start from the default color and a true flag.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import androidx.core.graphics.ColorUtils

object StatusBarShadowHelper {

    /**
     * The strongest blend toward black. It is reached at fraction 1 and at the animator's entering
     * end.
     */
    private const val SHADOW_ALPHA = 0.7f

    var savedStatusBarColor: Int = 0

    var lightStatusBar = true

    fun init(activity: Activity) {
        savedStatusBarColor = StatusBarHelper.getSystemBarColor()
        lightStatusBar = StatusBarHelper.isLightStatusBar(activity)
    }

    fun onViewPositionChanged(activity: Activity, fraction: Float) {
        // The blend ratio is fraction times SHADOW_ALPHA, so fraction 1 gives 0.7 and fraction 0.5
        // gives 0.35.
        val color =
            ColorUtils.blendARGB(savedStatusBarColor, Color.BLACK, fraction * SHADOW_ALPHA)
        StatusBarHelper.setSystemBarColor(color, fraction <= 0.5f)
    }

    fun onDestroy(activity: Activity) {
        StatusBarHelper.setSystemBarColor(savedStatusBarColor)
        StatusBarHelper.setStatusBarIcon(activity, lightStatusBar)
    }

    /**
     * ShadowAnimator 컬러 업데이트
     */
    private fun ValueAnimator.updateShadeColor() =
        ColorUtils.blendARGB(savedStatusBarColor, Color.BLACK, animatedValue as Float)
            .run {
                StatusBarHelper.setSystemBarColor(this, lightStatusBar)
            }

    /**
     * When entering, the ratio runs from 0 to 0.7, and when exiting it runs from 0.7 back to 0.
     * Each frame recolors the bar through updateShadeColor.
     */
    fun getShadowingAnimator(activity: Activity, isEntering: Boolean): Animator? =
        ValueAnimator.ofFloat(
            if (isEntering) 0f else SHADOW_ALPHA,
            if (isEntering) SHADOW_ALPHA else 0f
        ).apply {
            addUpdateListener {
                it.updateShadeColor()
            }
            addListener(ShadowAnimatorListener(activity, isEntering))
        }

    class ShadowAnimatorListener(
        private val activity: Activity,
        private val isEntering: Boolean
    ) : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Icons change only when the animation ends. Entering sets them to false, and exiting
            // restores the flag saved by init.
            StatusBarHelper.setStatusBarIcon(
                activity,
                if (isEntering) false else lightStatusBar
            )
        }
    }

}
