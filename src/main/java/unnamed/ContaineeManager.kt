/*
 * Swaps the fragment in one container. setContaineeFragment builds the fragment with the
 * activity's class loader and fills its arguments and extraData; attachFragment then commits it at
 * once and records it weakly. clear forgets that record without removing the fragment.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment
import java.lang.ref.WeakReference

/**
 * FragmentContainer for the SC container screens (SCGnbAppBarContainerFragment,
 * SCLayerContainerFragment): the hosted fragment is made from its class name and, before it is
 * attached, also gets the container's extraData (the SC fragments read it on creation).
 */
class ContaineeManager(val bridgeCallback: BridgeCallback) {

    /** Held weakly, so the manager never keeps a fragment that its FragmentManager dropped. */
    private var containeeFragmentRef: WeakReference<Fragment>? = null
    val containeeFragment: Fragment? get() = containeeFragmentRef?.get()

    private fun attachFragment(fm: FragmentManager, containerId: Int, containee: Fragment) {
        try {
            // commitNowAllowingStateLoss runs the replace synchronously, even after state is
            // saved, so the fragment is in place before the reference is stored.
            fm.beginTransaction()
                .replace(containerId, containee, FragmentManagerUtils.createFragmentTag(containerId, containee))
                .commitNowAllowingStateLoss()
            // Set only after the commit returns, so a commit that throws leaves the old reference.
            containeeFragmentRef = WeakReference(containee)
        } catch (e: Exception) {}
    }

    fun clear() {
        containeeFragmentRef?.clear()
    }

    /**
     * A null class name does nothing; a failure to make or attach the fragment keeps the current
     * one.
     */
    fun setContaineeFragment(fm: FragmentManager, containerId: Int, classNm: String?, bundle: Bundle?, extraData: Any? = null) {
        if (classNm == null) {
            return
        }
        try {
            val classLoader = bridgeCallback.fragmentActivity.classLoader
            val newFragment: Fragment = fm.fragmentFactory.instantiate(classLoader, classNm)
            newFragment.arguments = bundle?.apply {
                // The bundle gets the same class loader, so app classes inside it can be
                // unmarshalled.
                this.classLoader = classLoader
            } ?: BaseFragment.createBundle(bridgeCallback.displayMall)
            // AbstractSCCustomFragment is tested first; a fragment of neither type gets no
            // extraData.
            when (newFragment) {
                is AbstractSCCustomFragment<*> -> newFragment.extraData = extraData
                is AbstractSCFragment -> newFragment.extraData = extraData
            }
            attachFragment(fm, containerId, newFragment)
        } catch (e: Exception) {}
    }
}
