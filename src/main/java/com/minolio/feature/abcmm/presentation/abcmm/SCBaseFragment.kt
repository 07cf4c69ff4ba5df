/*
 * Adds back-press handling for nested fragments: only a fragment with no parent resolves a back
 * press, by walking down its resumed children to the deepest target, while nested fragments
 * forward the press to their parent. getBackTargetFragment and findTopResumedChild recurse into
 * each other. onBackPressed then either steps the screen stack back or closes the nested target,
 * with an animation when an exit animator exists.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import unnamed.removeFromParent

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.fragment.app.Fragment
import com.minolio.base.presentation.BaseFragment
import unnamed.LoadingView
import unnamed.FragmentManagerUtils as ScreenStack

abstract class SCBaseFragment : BaseFragment() {
    /**
     * Picks the last resumed child of [fragment] and resolves which fragment
     * should handle a back press, descending into nested children when needed.
     */
    private fun findTopResumedChild(fragment: Fragment): BaseFragment? {
        // findLast picks the most recently added matching child, so if children A and B are both
        // resumed, B is chosen.
        val topFragment = fragment.childFragmentManager.fragments
            .findLast { it is BaseFragment && it.isResumeFragment().value == true } as? BaseFragment
        if (topFragment == null) {
            return null
        }
        // An SC fragment decides its own target, which respects its isRemoveAsGroup override.
        if (topFragment is SCBaseFragment) {
            return topFragment.getBackTargetFragment()
        }
        if (!topFragment.isRemoveAsGroup() && topFragment.childFragmentManager.fragments.isNotEmpty()) {
            // A null from the deeper level is returned unchanged, and getBackTargetFragment then
            // falls back to itself.
            return findTopResumedChild(topFragment)
        }
        return topFragment
    }

    fun getBackTargetFragment(): BaseFragment? {
        if (!isAdded) {
            return null
        }
        if (isRemoveAsGroup()) {
            return this
        }
        if (childFragmentManager.fragments.isNotEmpty()) {
            return findTopResumedChild(this) ?: this
        }
        return this
    }

    /**
     * Kotlin lazy caches its first result, so if groupView is null on first access this stays
     * null.
     */
    val loadingViewLazy: Lazy<LoadingView?> = lazy {
        groupView?.let { LoadingView(it) }
    }

    val loadingViewManager: LoadingView?
        get() = loadingViewLazy.value


    override fun onBackPressed(): Boolean {
        val parent = parentFragment
        // Nested fragments never resolve a target themselves: the call climbs to the root
        // fragment, or returns false under a parent that is not a BaseFragment.
        if (parent == null) {
            val back = getBackTargetFragment()
            return if (back == null) {
                ScreenStack.back(activity)
                true
            } else if (back.parentFragment == null) {
                back.onCloseEventListener?.onClose()
                ScreenStack.back(activity)
                true
            } else {
                val animator = back.onCreateExitAnimation()
                var isStarted = false
                if (animator != null) {
                    animator.addListener(ExitListener(back))
                    animator.start()
                    isStarted = true
                }
                if (!isStarted) {
                    back.onCloseEventListener?.onClose()
                    back.removeFromParent()
                }
                true
            }
        } else {
            return if (parent is BaseFragment) {
                return parent.onBackPressed()
            } else {
                false
            }
        }
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        val animator = super.onCreateExitAnimation()
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val listener = onCloseEventListener
                listener?.onClose()
                // Once this runs, later reads of the field, such as ExitListener's, find null, so
                // the same listener is not called again through it.
                onCloseEventListener = null
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animator
    }
}
