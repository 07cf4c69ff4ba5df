/*
 * Animator listener that hides one image view (GONE) when the animation ends and another when it
 * is cancelled; start and repeat events do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class AnimatorEndHider(private val endView: ImageView, private val cancelView: ImageView) :
  Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    endView.visibility = View.GONE
  }

  override fun onAnimationCancel(animation: Animator) {
    cancelView.visibility = View.GONE
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
