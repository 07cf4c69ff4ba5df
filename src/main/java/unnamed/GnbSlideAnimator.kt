/*
 * Slides a top bar view out of and back into view in response to scroll callbacks, shifting a
 * content view's top margin in step with it. The constructor registers onShow and onHide with the
 * tracker. Each call runs through an AnimationMutex and passes it an unlock function that the
 * animation calls when it ends. Both views are held weakly so the registered callbacks do not keep
 * them alive.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.animation.addListener
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class GnbSlideAnimator(
    baseSlidingHelper: RecyclerScrollTracker,
    gnb: View,
    contentView: View?,
) {
    private val gnbRef = WeakReference(gnb)
    private val contentViewRef = WeakReference(contentView)
    /**
     * Captured once at construction. It falls back to 0 when there is no content view or when its
     * params are not margin params. Later margins are computed from this base, not from the
     * current margin.
     */
    private val contentTopMargin = contentView?.layoutParams?.let { lp ->
        if (lp is MarginLayoutParams)
            lp.topMargin
        else 0
    } ?: 0

    private val slideAnimator = AnimationMutex()
    /**
     * Animates Y from its current value to minus the measured height. For example, with a 120 px
     * bar and contentTopMargin 120, the content margin moves from 120 to 0 as the bar leaves.
     */
    fun onHide() {
        slideAnimator.animate { unlock ->
            gnbRef.get()?.let { gnb ->
                ObjectAnimator.ofPropertyValuesHolder(
                    gnb,
                    PropertyValuesHolder.ofFloat(View.Y, -gnb.measuredHeight.toFloat())
                ).apply {
                    duration = ANIMATION_DURATION
                    // Adds the rounded animated Y to the base margin on every frame. This assumes
                    // the content view's params are MarginLayoutParams.
                    addUpdateListener { animator ->
                        contentViewRef.get()?.let { v ->
                            (v.layoutParams as MarginLayoutParams).let { lp ->
                                lp.setMargins(
                                    lp.leftMargin,
                                    (contentTopMargin + (animator.animatedValue as Float)
                                        .roundToInt()),
                                    lp.rightMargin,
                                    lp.bottomMargin
                                )
                                // Reassigning layoutParams requests a new layout, which makes the
                                // changed margin take effect.
                                v.layoutParams = lp
                            }
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            // INVISIBLE is set only after the slide finishes, so the bar stays
                            // drawn while it moves out. The mutex is released only on this end
                            // callback.
                            gnb.visibility = View.INVISIBLE
                            unlock()
                        }

                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}

                    })
                    start()
                }
            }
        }

    }

    /**
     * Animates Y back to 0, so the content margin returns to contentTopMargin; in the earlier
     * example it goes from 0 to 120.
     */
    fun onShow() {
        slideAnimator.animate { unlock ->
            gnbRef.get()?.let { gnb ->
                ObjectAnimator.ofPropertyValuesHolder(
                    gnb, PropertyValuesHolder.ofFloat(View.Y, 0f)
                ).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener { animator ->
                        contentViewRef.get()?.let { v ->
                            (v.layoutParams as MarginLayoutParams).let { lp ->
                                lp.setMargins(
                                    lp.leftMargin,
                                    (contentTopMargin + (animator.animatedValue as Float)
                                        .roundToInt()),
                                    lp.rightMargin,
                                    lp.bottomMargin
                                )
                                v.layoutParams = lp
                            }
                        }
                    }
                    // The bar is made visible at the start, so the slide-in can be seen.
                    addListener(onStart = { gnb.visibility = View.VISIBLE })
                    addListener(onEnd = { unlock() })
                    start()
                }
            }
        }
    }

    companion object {
        /**
         * Duration in milliseconds for both slide directions.
         */
        const val ANIMATION_DURATION = 250L
    }

    /**
     * The init block comes after all property initializers, so the refs, the base margin and the
     * mutex are set before any callback can fire.
     */
    init {
        baseSlidingHelper.addOnShowCallback(::onShow)
        baseSlidingHelper.addOnHideCallback(::onHide)
    }
}
