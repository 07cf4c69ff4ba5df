/*
 * Controls what becomes visible during the alternative panel's slide-in animation, which
 * showAlternativeSlideIn starts.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import android.view.View
import android.view.animation.Animation
import unnamed.Depth1AlternativeInfoBinding

internal class AlternativeSlideInListener(private val layout: ProdOptBarLayout, private val alternative: Depth1AlternativeInfoBinding) :
	Animation.AnimationListener {
	override fun onAnimationStart(animation: Animation?) {
		layout.binding.viewAlternativeBlank.visibility = View.VISIBLE
	}

	/**
	 * The panel becomes visible and the root layout clickable only after the slide finishes, while
	 * the blank backdrop already appeared at its start.
	 */
	override fun onAnimationEnd(animation: Animation?) {
		alternative.root.visibility = View.VISIBLE
		layout.binding.rootLayout.isClickable = true
	}

	override fun onAnimationRepeat(animation: Animation?) {
	}
}
