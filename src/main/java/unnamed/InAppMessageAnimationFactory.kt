/*
 * Builds opening and closing animations for in-app messages. Every animation lasts the platform's
 * short animation time, which is read once when an instance is created. Slide-in messages get
 * vertical animations whose direction depends on getSlideFrom. All other messages get alpha fades
 * configured through setAnimationParams.
 */
package unnamed

import android.content.res.Resources
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Opening and closing animations for in-app messages: slide-in messages move vertically, all others fade.
 */
open class InAppMessageAnimationFactory : AnimationProvider {
    val animationDuration: Long

    /**
     * Reads from system resources instead of an app context, so the duration is known at
     * construction without any context argument.
     */
    init {
        val resources: Resources = Resources.getSystem()
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    override fun getOpeningAnimation(inAppMessage: InAppMessage2): Animation? {
        if (inAppMessage is SlideInAppMessage) {
            return when (inAppMessage.getSlideFrom()) {
                // TOP starts at -1 and ends at 0. Every other direction starts at 1, so only TOP
                // enters from the negative side.
                SlideDirection.TOP -> createVerticalAnimation(
                    -1f,
                    0f,
                    animationDuration,
                    false
                )
                else -> createVerticalAnimation(
                    1f,
                    0f,
                    animationDuration,
                    false
                )
            }
        }
        return setAnimationParams(
            AlphaAnimation(0f, 1f),
            animationDuration,
            true
        )
    }

    override fun getClosingAnimation(inAppMessage: InAppMessage2): Animation? {
        if (inAppMessage is SlideInAppMessage) {
            return when (inAppMessage.getSlideFrom()) {
                // Closing mirrors opening: the message moves from 0 back to the side it came from,
                // -1 for TOP and 1 otherwise.
                SlideDirection.TOP -> createVerticalAnimation(
                    0f,
                    -1f,
                    animationDuration,
                    false
                )
                else -> createVerticalAnimation(
                    0f,
                    1f,
                    animationDuration,
                    false
                )
            }
        }
        return setAnimationParams(
            AlphaAnimation(1f, 0f),
            animationDuration,
            false
        )
    }
}
