/*
 * Slides a top bar view out of and back into the screen while moving a content view's top margin
 * along with it. ScrollHideHelper drives it through the hide and show callbacks that are
 * registered at construction. Each slide runs inside AnimationMutex.animate, which passes in an
 * unlock function. Each slide calls unlock only from its onAnimationEnd.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class SlidingGnbAnimator(baseSlidingHelper: ScrollHideHelper, gnb: View, contentView: View?) {

    /**
     * Weak references keep both views collectable, and once a view has been cleared the slide or
     * margin update for it does nothing.
     */
    private val gnbView = WeakReference(gnb)
    private val contentView = WeakReference(contentView)
    /**
     * This value is read once at construction. It falls back to 0 when contentView is null or its
     * layout params are not margin params.
     */
    private val contentTopMargin = contentView?.layoutParams?.let {
        (it as? MarginLayoutParams)?.topMargin
    } ?: 0
    private val animationQueue = AnimationMutex()

    init {
        baseSlidingHelper.addOnShowCallback(::onShow)
        baseSlidingHelper.addOnHideCallback(::onHide)
    }

    fun onHide() {
        animationQueue.animate { unlock ->
            gnbView.get()?.also { gnb ->
                ObjectAnimator.ofPropertyValuesHolder(gnb, PropertyValuesHolder.ofFloat(View.Y, -gnb.measuredHeight.toFloat())).also {
                    it.duration = 250
                    // The content margin tracks the bar's Y. For example, with a base margin of 16
                    // and a bar height of 120, hiding it halfway gives Y -60 and a margin of -44,
                    // and at the end the margin is -104.
                    it.addUpdateListener { animator ->
                        contentView.get()?.also { content ->
                            content.layoutParams = (content.layoutParams as MarginLayoutParams).also { props ->
                                props.setMargins(props.leftMargin, contentTopMargin + (animator.animatedValue as Float).roundToInt(), props.rightMargin, props.bottomMargin)
                            }
                        }
                    }
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}

                        // The bar becomes invisible only after it has slid off, and only then does
                        // the lock release.
                        override fun onAnimationEnd(animator: Animator) {
                            gnb.visibility = View.INVISIBLE
                            unlock()
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}

                    })
                }.start()
            }
        }
    }

    fun onShow() {
        animationQueue.animate { unlock ->
            gnbView.get()?.also { gnb ->
                ObjectAnimator.ofPropertyValuesHolder(gnb, PropertyValuesHolder.ofFloat(View.Y, 0f)).also {
                    it.duration = 250
                    it.addUpdateListener { animator ->
                        contentView.get()?.also { content ->
                            content.layoutParams = (content.layoutParams as MarginLayoutParams).also { props ->
                                props.setMargins(props.leftMargin, contentTopMargin + (animator.animatedValue as Float).roundToInt(), props.rightMargin, props.bottomMargin)
                            }
                        }
                    }
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {}

                        // The bar is made visible when the slide starts, so it shows during the
                        // whole slide-in.
                        override fun onAnimationStart(animator: Animator) {
                            gnb.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                    })
                    // A separate listener releases the lock once the slide-in has finished.
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {
                            unlock()
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationStart(animator: Animator) {}
                    })
                }.start()
            }
        }

    }
}
