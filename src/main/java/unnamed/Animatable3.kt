/*
 * Gives screens default enter and exit animations for a required content view, an optional dim
 * layer and an optional extra target, with each interface member delegating to the static Defaults
 * so Java implementers can reuse them. On enter, the dim layer fades in and the other views slide
 * in from enterAnimationDirection using view Animations. The content view's slide runs inside
 * AnimationMutex.animate, and its unlock is called when that slide ends. On exit, property
 * animators for the same views are collected into an AnimatorSet that shares one duration and a
 * linear interpolator; the caller must start it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.minolio.base.SsgApplication

interface Animatable3 {

    /**
     * Defaults to 220 ms and is used for both enter and exit.
     */
    val animationDuration: Long
        get() = Defaults.getAnimationDuration(this)

    /**
     * Matched against "TOP", "RIGHT" and "BOTTOM"; any other value slides in from the left.
     */
    val enterAnimationDirection: String
        get() = Defaults.getEnterAnimationDirection(this)

    /**
     * Matched against "TOP", "LEFT" and "BOTTOM"; any other value slides out to the right.
     */
    val exitAnimationDirection: String
        get() = Defaults.getExitAnimationDirection(this)

    /**
     * Has no default, so every implementer must supply it; null skips the content animation.
     */
    val animatableContentView: View?
    val animatableDimLayer: View?
        get() = Defaults.getAnimatableDimLayer(this)

    val extraAnimatableTarget: View?
        get() = Defaults.getExtraAnimatableTarget(this)

    fun onCreateEnterAnimation(mutex: AnimationMutex) {
        Defaults.onCreateEnterAnimation(this, mutex)
    }

    fun onCreateExitAnimation(): AnimatorSet? {
        return Defaults.onCreateExitAnimation(this)
    }

    object Defaults {

        @JvmStatic
        fun onCreateEnterAnimation(k: Animatable3, mutex: AnimationMutex) {
            // dim layer animation
            k.animatableDimLayer?.run {
                // Reset first, because the exit animator leaves the dim layer at alpha 0.
                alpha = 1f

                val anim =
                    AnimationUtils.loadAnimation(SsgApplication.sActivityContext, R.anim.fade_in)
                anim.interpolator = LinearInterpolator()
                anim.duration = k.animationDuration
                startAnimation(anim)
            }

            // extra view animation
            k.extraAnimatableTarget?.run {
                // Reset because the exit animator leaves this view shifted by a full width or
                // height.
                translationX = 0F
                translationY = 0F

                val anim = k.getEnterAnimation()
                anim.interpolator = LinearInterpolator()
                anim.duration = k.animationDuration
                startAnimation(anim)
            }

            // content view animation
            k.animatableContentView?.run {
                // Kept hidden until AnimationStateListener.onAnimationStart makes it visible, so
                // it does not show in place before its slide begins.
                alpha = 0f
                visibility = View.INVISIBLE
                translationX = 0F
                translationY = 0F

                // The unlock passed in here is only called from onAnimationEnd, so the mutex is
                // released after the slide finishes.
                mutex.animate { unlock ->
                    val anim: Animation = k.getEnterAnimation()
                    anim.interpolator = LinearInterpolator()
                    anim.duration = k.animationDuration

                    // The same view gets marked when the slide starts and unmarked when it ends.
                    anim.setAnimationListener(AnimationStateListener(this, this) { unlock() })
                    startAnimation(anim)
                }
            }
        }

        @JvmStatic
        fun onCreateExitAnimation(k: Animatable3): AnimatorSet? {
            val animatorList: MutableList<Animator> = arrayListOf()

            // dim layer animation
            k.animatableDimLayer?.let {
                animatorList.add(
                    ObjectAnimator.ofFloat(
                        it,
                        View.ALPHA,
                        *floatArrayOf(1f, 0f)
                    )
                )
            }

            // content view animation
            k.animatableContentView?.let {
                animatorList.add(getExitAnimator(k, it))
            }

            // extra view animation
            k.extraAnimatableTarget?.let {
                animatorList.add(getExitAnimator(k, it))
            }

            // Duration and interpolator set on the AnimatorSet apply to every child, so all the
            // views move in step.
            val animator = AnimatorSet()
            animator.playTogether(animatorList)
            animator.interpolator = LinearInterpolator()
            animator.duration = k.animationDuration

            // Returned unstarted; when no view is present, the set is empty but not null.
            return animator
        }

        @JvmStatic
        fun getAnimatableDimLayer(k: Animatable3): View? {
            return null
        }

        @JvmStatic
        fun getAnimationDuration(k: Animatable3): Long {
            return 220
        }

        @JvmStatic
        fun getEnterAnimationDirection(k: Animatable3): String {
            return "LEFT"
        }

        @JvmStatic
        fun getExitAnimationDirection(k: Animatable3): String {
            return "RIGHT"
        }

        @JvmStatic
        fun getExtraAnimatableTarget(k: Animatable3): View? {
            return null
        }

        /**
         * Loads a new Animation from SsgApplication.sActivityContext on each call, so the dim
         * layer, extra target and content view never share an instance.
         */
        private fun Animatable3.getEnterAnimation(): Animation {
            return when (enterAnimationDirection) {
                "TOP" -> {
                    AnimationUtils.loadAnimation(SsgApplication.sActivityContext, R.anim.slide_in_up)
                }

                "RIGHT" -> {
                    AnimationUtils.loadAnimation(SsgApplication.sActivityContext, R.anim.slide_in_right)
                }

                "BOTTOM" -> {
                    AnimationUtils.loadAnimation(SsgApplication.sActivityContext, R.anim.slide_in_down)
                }

                else -> {
                    AnimationUtils.loadAnimation(SsgApplication.sActivityContext, R.anim.slide_in_left)
                }
            }
        }

        private fun getExitAnimator(k: Animatable3, view: View): Animator {
            // For example, with a width of 1080 and direction "RIGHT", TRANSLATION_X runs from 0
            // to 1080. "LEFT" gives -1080 instead. The size is read at call time, so a view that
            // has not been laid out yet does not move.
            val (property, value) = when (k.exitAnimationDirection) {
                "TOP" -> {
                    View.TRANSLATION_Y to -view.height
                }

                "LEFT" -> {
                    View.TRANSLATION_X to -view.width
                }

                "BOTTOM" -> {
                    View.TRANSLATION_Y to view.height
                }

                else -> {
                    View.TRANSLATION_X to view.width
                }
            }

            return ObjectAnimator
                .ofFloat(view, property, 0f, value.toFloat())
        }

        private class AnimationStateListener(
            private val startView: View,
            private val endView: View,
            private val unlock: () -> Unit,
        ) : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {
                startView.alpha = 1f
                startView.visibility = View.VISIBLE
                // Sets the R.id.fragmentAnimation tag to true while the slide runs; onAnimationEnd
                // sets it back to false.
                startView.setTag(R.id.fragmentAnimation, true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                endView.setTag(R.id.fragmentAnimation, false)
                unlock()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // Do nothing
            }
        }
    }
}
