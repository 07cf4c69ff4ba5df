/*
 * Fades the layer's shadow as the swipe moves it off screen, and when the swipe completes it tells
 * the close listener and removes the fragment by tag.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import com.minolio.viewlib.swipecontainer.SwipeBackLayout
import com.minolio.viewlib.swipecontainer.SwipeContainer
import unnamed.FragmentManagerUtils

class SwipeBackCallback(private val container: SwipeContainer, private val fragment: SCLayerContainerFragment) : SwipeBackLayout.SwipeBackListener {
    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        // For example, a fractionScreen of 0.25 gives an alpha of 0.75.
        container.setShadowAlpha(1f - fractionScreen)
    }

    override fun onFinish() {
        fragment.onCloseEventListener?.onClose()
        FragmentManagerUtils.remove(fragment.fragmentActivity, fragment.tag)
    }
}
