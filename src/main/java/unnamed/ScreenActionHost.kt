/*
 * Extends BridgeCallback with optional keyboard detection and visibility callbacks, and a single
 * entry point for MediaAction.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.presentation.BaseFragment

interface ScreenActionHost : BridgeCallback {
    override val screen: BaseFragment
    override fun getViewLifecycleOwner(): LifecycleOwner
    override val fragmentActivity: FragmentActivity
    override val displayMall: DisplayMall
    val keyboardDetector: KeyboardDetector?
    val keyboardVisibilityCallback: KeyboardVisibilityCallback?

    fun action(action: MediaAction)
}
