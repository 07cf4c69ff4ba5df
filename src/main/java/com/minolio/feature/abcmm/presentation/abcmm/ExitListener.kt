/*
 * Animator listener for exit animations: when the animation ends it calls the fragment's close
 * listener, if one is set, and then calls removeFromParent; the other callbacks do nothing.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import unnamed.removeFromParent

import android.animation.Animator
import com.minolio.base.presentation.BaseFragment

class ExitListener(private val fragment: BaseFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.onCloseEventListener?.onClose()
        fragment.removeFromParent()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
