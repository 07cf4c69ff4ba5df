/*
 * Groups the host's activity, view lifecycle owner, display mall and screen fragment in one
 * object; BrandStoreSubContract.showLeftMenu takes it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.minolio.base.presentation.BaseFragment

/**
 * Supplies the host activity, view lifecycle owner, display mall and screen fragment.
 */
interface BridgeCallback {
    val fragmentActivity: FragmentActivity

    fun getViewLifecycleOwner(): LifecycleOwner

    val displayMall: DisplayMall

    val screen: BaseFragment
}
