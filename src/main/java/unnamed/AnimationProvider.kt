/*
 * Supplies optional opening and closing animations for a given in-app message.
 */
package unnamed

import android.view.animation.Animation

interface AnimationProvider {

    fun getClosingAnimation(inAppMessage: InAppMessage): Animation?

    fun getOpeningAnimation(inAppMessage: InAppMessage): Animation?
}
