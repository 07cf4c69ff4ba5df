/*
 * Records a TextView's text as a string at the start and end of a transition. When the two differ,
 * it builds an animator for the chosen behaviour. fadeOut puts the old text back and fades alpha
 * to zero, then swaps in the new text when the fade ends. fadeIn sets alpha to zero and animates
 * it back up, and behaviour 3 plays both in sequence. The view's alpha when the animator is built
 * is the level every fade returns to, and the cancel listeners restore it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Transition that animates the text change of a TextView (TransitionManager.beginDelayedTransition
 * before setText). The change behaviour says how: 0 keep (the new text shows at once), 1 the old text
 * fades out, then the new one shows, 2 the new text fades in, 3 the old text fades out and the new one in.
 */
class ChangeTransition : Transition() {

    private var changeBehavior = CHANGE_BEHAVIOR_KEEP

    fun setChangeBehavior(behavior: Int): ChangeTransition {
        // Values outside 0..3 are ignored and the current behaviour is kept; for example, 7 leaves
        // it at KEEP. The return of this allows chaining.
        if (behavior in CHANGE_BEHAVIOR_KEEP..CHANGE_BEHAVIOR_OUT_IN) {
            changeBehavior = behavior
        }
        return this
    }

    fun getChangeBehavior(): Int = changeBehavior

    /**
     * Transition compares only these keys between start and end values to decide whether a view
     * changed.
     */
    override fun getTransitionProperties(): Array<String> = PROPERTIES

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view as? TextView ?: return
        // Stored as a plain String so that the texts are compared by content and spans are
        // ignored; a null text is stored as null.
        transitionValues.values[PROPNAME_TEXT] = view.text?.toString()
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // A view that only appears or only disappears has no pair of values, so it gets no
        // animation.
        if (startValues == null || endValues == null) return null
        val view = endValues.view as? TextView ?: return null
        val startText = startValues.values[PROPNAME_TEXT] as? String
        val endText = endValues.values[PROPNAME_TEXT] as? String
        // For example, "10" to "10" gives no animator, and so does any change under KEEP.
        if (startText == endText || changeBehavior == CHANGE_BEHAVIOR_KEEP) return null

        // Read before fadeIn or fadeOut touch alpha, so it is the view's resting alpha that the
        // fades and cancel handlers return to.
        val endAlpha = view.alpha
        return when (changeBehavior) {
            CHANGE_BEHAVIOR_IN -> fadeIn(view, endAlpha)
            CHANGE_BEHAVIOR_OUT -> fadeOut(view, startText, endText, endAlpha, restoreAlpha = true)
            else -> AnimatorSet().apply {
                playSequentially(
                    fadeOut(view, startText, endText, endAlpha, restoreAlpha = false),
                    fadeIn(view, endAlpha)
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        // On cancel the whole set restores the resting alpha, since in mode 3
                        // fadeOut is built with restoreAlpha false and fadeIn may never run.
                        view.alpha = endAlpha
                    }
                })
            }
        }
    }

    private fun fadeIn(view: View, endAlpha: Float): Animator {
        // Set at once when the animator is built, so the view stays hidden until the fade-in
        // starts.
        view.alpha = 0f
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, endAlpha).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    view.alpha = endAlpha
                }
            })
        }
    }

    private fun fadeOut(
        view: TextView,
        startText: String?,
        endText: String?,
        endAlpha: Float,
        restoreAlpha: Boolean
    ): Animator {
        // The new text is already set when the transition runs, so the old text is put back for
        // the fade-out.
        view.text = startText
        return ObjectAnimator.ofFloat(view, View.ALPHA, endAlpha, 0f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The new text appears only once the view has faded to zero. Mode 1 restores
                    // alpha here, while mode 3 leaves it at zero for the fade-in.
                    view.text = endText
                    if (restoreAlpha) view.alpha = endAlpha
                }
            })
        }
    }

    companion object {
        const val CHANGE_BEHAVIOR_KEEP = 0
        const val CHANGE_BEHAVIOR_OUT = 1
        const val CHANGE_BEHAVIOR_IN = 2
        const val CHANGE_BEHAVIOR_OUT_IN = 3

        /**
         * Namespaced key under which both capture methods store the text in
         * TransitionValues.values.
         */
        private const val PROPNAME_TEXT = "unnamed:changeTransition:text"
        private val PROPERTIES = arrayOf(PROPNAME_TEXT)
    }
}
