/*
 * Supplies two scale animations pivoting on each view's center: a short press-off wobble and a
 * grow-in from zero. Each getter builds a new AnimationSet on every access, so two callers never
 * share one set.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

interface CoreAnimatable {

    val coreOffAnimSet: AnimationSet
        get() {
            val animOffSet = AnimationSet(false)
            val scaleDownAnim = ScaleAnimation(1.04f, 0.98f, 1.04f, 0.98f, Animation.RELATIVE_TO_SELF , 0.5f, Animation.RELATIVE_TO_SELF,0.5f)
            scaleDownAnim.apply { duration = 100
            }
            animOffSet.addAnimation(scaleDownAnim)

            val scaleUpAnim = ScaleAnimation(0.98f, 1.0f, 0.98f, 1.0f, Animation.RELATIVE_TO_SELF , 0.5f, Animation.RELATIVE_TO_SELF,0.5f)
            // The 100 ms startOffset makes the settle back to full size begin when the shrink to
            // 0.98 ends, so the whole wobble lasts 200 ms.
            scaleUpAnim.apply { startOffset = 100
                duration = 100
            }
            animOffSet.addAnimation(scaleUpAnim)

            return animOffSet
        }

    val coreOnAnimSet: AnimationSet
        get() {
            val bouncingAnim = AnimationSet(false)
            val animFromZero = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF , 0.5f, Animation.RELATIVE_TO_SELF,0.5f)
            animFromZero.apply { duration = 350
                // The view grows from zero to full size over 350 ms, with DampedCosineInterpolator
                // shaping the progress.
                interpolator = DampedCosineInterpolator(0.2, 10.0)
            }
            bouncingAnim.addAnimation(animFromZero)
            return bouncingAnim

        }
}
