package com.minolio.feature.abcmm.presentation.abcmm

import android.animation.Animator
import com.minolio.base.presentation.BaseFragment
import unnamed.ChildFragmentUtil

/**
 * Closes and detaches the fragment only after its exit animation ends; a cancelled animation
 * leaves it attached.
 */
class ExitListener(private val fragment: BaseFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The close callback runs before removal, while the fragment is still attached to its
        // parent.
        fragment.onCloseEventListener?.onClose()
        ChildFragmentUtil.removeFromParent(fragment)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
