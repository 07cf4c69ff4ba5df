/*
 * Launches a coroutine that waits, sizes the alternative panel from its children's measured
 * heights, and starts the slide-in-up animation. The animation's listener reveals the panel when
 * it ends.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Depth1AlternativeInfoBinding
import unnamed.AnimResIds
import unnamed.ViewUtils

//대체상품 영역 Slide Up 애니메이션 표시
internal fun CoroutineScope.showAlternativeSlideIn(alternative: Depth1AlternativeInfoBinding, layout: ProdOptBarLayout) = launch {
	// The wait comes before reading measuredHeight values, which stay zero until a layout pass has
	// measured the views.
	delay(200L)
	alternative.root.setAlternativeRecyclerViewHeight(alternative.pvSwipe.measuredHeight)
	alternative.root.layoutParams.height = alternative.ivAlternativeShadow.measuredHeight +
		ViewUtils.getViewHeight(alternative.btnAlternativeClose, true) +
		alternative.layoutTitleNSwipe.measuredHeight

	val animSlideIn: Animation = AnimationUtils.loadAnimation(layout.context, AnimResIds.slide_in_up)
	animSlideIn.setAnimationListener(AlternativeSlideInListener(layout, alternative))
	alternative.root.startAnimation(animSlideIn)
}
