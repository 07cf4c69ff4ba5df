/*
 * Ends the container's exit animation by removing the fragment by its tag and then notifying its
 * close listener, if one is set.
 */
package com.minolio.feature.search.module.abcmm.presentation

import android.animation.Animator
import unnamed.FragmentManagerUtils

/**
 * [ExitAnimatorListener]
 * 종료 애니메이션이 끝나면 Fragment 를 제거하고 닫힘 이벤트를 알린다.
 */
class ExitAnimatorListener(
    private val fragment: SearchResultModuleContainerFragment
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // Same remove-then-close order as the container's direct dismissal path.
        FragmentManagerUtils.remove(fragment.fragmentActivity, fragment.tag)
        fragment.onCloseEventListener?.onClose()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
